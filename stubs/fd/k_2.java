// Stand-in for Vungle (an ad service): a placement's local settings (minified as fd.k_2); compile-only: the SDK stand-in knows no placement settings.
package fd;

public final class k_2 {
    public boolean isNative() { return false; }
    public boolean isMREC() { return false; }
    public boolean isBannerNonMREC() { return false; }
    public boolean isInterstitial() { return false; }
    public boolean isRewardedVideo() { return false; }
    public boolean getHeaderBidding() { return false; }
}
