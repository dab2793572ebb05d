// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.g.e.g (Id3Decoder) with FramePredicate (a_2); compile-only: evaluate (overridden) and the static lambda body d().
package com.applovin.exoplayer2.g.e;
public final class g_2 {
    public static boolean d(int majorVersion, int id0, int id1, int id2, int id3) { return false; }
    public interface a_2 {
        boolean evaluate(int majorVersion, int id0, int id1, int id2, int id3);
    }
}
