// Stand-in for ExoPlayer's video ColorInfo (minified as e9.b_2); compile-only: its creator field.
package e9;
public final class b_2 implements b7.h_2 {
    public static b7.h_2.a_2 k;
}
