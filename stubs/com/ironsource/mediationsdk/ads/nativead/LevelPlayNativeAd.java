// Stand-in for IronSource's public LevelPlayNativeAd; compile-only: the minified fields its load callback sets and reads.
package com.ironsource.mediationsdk.ads.nativead;

import com.ironsource.mediationsdk.ads.nativead.interfaces.NativeAdLoadListener;
import com.ironsource.mediationsdk.adunit.adapter.internal.nativead.AdapterNativeAdViewBinder;

public class LevelPlayNativeAd {
    public NativeAdLoadListener c;
    public AdapterNativeAdData e;
    public AdapterNativeAdViewBinder f;
}
