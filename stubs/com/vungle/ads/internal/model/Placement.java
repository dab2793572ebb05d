// Stand-in for Vungle (an ad service): a placement's local settings; compile-only: the SDK stand-in knows no placement settings.
package com.vungle.ads.internal.model;

public final class Placement {
    public boolean isNative() { return false; }
    public boolean isMREC() { return false; }
    public boolean isBannerNonMREC() { return false; }
    public boolean isInterstitial() { return false; }
    public boolean isRewardedVideo() { return false; }
    public boolean getHeaderBidding() { return false; }
}
