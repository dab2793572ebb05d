// Stand-in for IronSource's public AdInfo; compile-only: a type only.
package com.ironsource.mediationsdk.adunit.adapter.utility;

public class AdInfo {
}
