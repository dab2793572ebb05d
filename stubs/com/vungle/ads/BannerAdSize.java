// Stand-in for Vungle (an ad service): a banner size in dp (BannerAdSize).
package com.vungle.ads;

public final class BannerAdSize {
    public static final BannerAdSize BANNER = new BannerAdSize(320, 50);
    public static final BannerAdSize BANNER_LEADERBOARD = new BannerAdSize(728, 90);
    public static final BannerAdSize VUNGLE_MREC = new BannerAdSize(300, 250);

    public final int width;
    public final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
