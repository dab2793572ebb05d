// Stand-in for ExoPlayer's TrackGroup (minified as c8.n0_2); compile-only: its creator, bundle keys and constructor.
package c8;
public final class n0_2 implements b7.h_2 {
    public static b7.h_2.a_2 i;
    public static String g, h;
    public n0_2(String id, b7.n0_2... formats) {}
}
