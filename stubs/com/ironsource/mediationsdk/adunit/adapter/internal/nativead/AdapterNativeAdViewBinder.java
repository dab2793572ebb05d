// Stand-in for IronSource's public AdapterNativeAdViewBinder; compile-only: a type only.
package com.ironsource.mediationsdk.adunit.adapter.internal.nativead;

public abstract class AdapterNativeAdViewBinder {
}
