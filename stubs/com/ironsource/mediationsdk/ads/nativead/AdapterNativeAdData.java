// Stand-in for IronSource's public AdapterNativeAdData; compile-only: a type only.
package com.ironsource.mediationsdk.ads.nativead;

public abstract class AdapterNativeAdData {
}
