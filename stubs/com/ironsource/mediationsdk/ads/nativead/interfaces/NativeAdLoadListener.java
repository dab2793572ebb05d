// Stand-in for IronSource's public NativeAdLoadListener; compile-only: the load callback tasks.AdDispatchRunnable calls.
package com.ironsource.mediationsdk.ads.nativead.interfaces;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public interface NativeAdLoadListener {
    default void onAdLoaded(LevelPlayNativeAd nativeAd, AdInfo adInfo) {}
}
