// Stand-in for Vungle (an ad service): a banner size in dp (BannerAdSize, minified as util.dispatch.q_2).
package util.dispatch;

public final class q_2 {
    public static final q_2 BANNER = new q_2(320, 50);
    public static final q_2 BANNER_LEADERBOARD = new q_2(728, 90);
    public static final q_2 VUNGLE_MREC = new q_2(300, 250);

    public final int width;
    public final int height;

    private q_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
