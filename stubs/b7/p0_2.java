// Stand-in for ExoPlayer's HeartRating (minified as b7.p0_2); compile-only: the members the merged lambdas use.
package b7;
public final class p0_2 extends j1_2 {
    public static String f, g;
    public static h_2.a_2 h;
    public p0_2() {}
    public p0_2(boolean isHeart) {}
}
