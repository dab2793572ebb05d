// Stand-in for ExoPlayer's StarRating (minified as b7.p1_2); compile-only: its creator field.
package b7;
public final class p1_2 extends j1_2 {
    public static h_2.a_2 h;
}
