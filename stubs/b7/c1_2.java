// Stand-in for ExoPlayer's PercentageRating (minified as b7.c1_2); compile-only: the members the merged lambdas use.
package b7;
public final class c1_2 extends j1_2 {
    public static String e;
    public static h_2.a_2 f;
    public c1_2() {}
    /**
     * Keeps nothing and skips PercentageRating's check that percent lies between 0 and 100.
     */
    public c1_2(float percent) {}
}
