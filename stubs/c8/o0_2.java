// Stand-in for ExoPlayer's TrackGroupArray (minified as c8.o0_2); compile-only: its bundle key and constructor.
package c8;
public final class o0_2 implements b7.h_2 {
    public static String f;
    public o0_2(n0_2... trackGroups) {}
}
