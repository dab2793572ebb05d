// Stand-in for ExoPlayer's Cue (minified as p8.a_2); compile-only: its creator.
package p8;
public final class a_2 implements b7.h_2 {
    public static b7.h_2.a_2 K;
}
