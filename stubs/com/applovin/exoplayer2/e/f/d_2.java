// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.e.f.d; compile-only: the static extractor-list factory the merged lambdas call.
package com.applovin.exoplayer2.e.f;
public final class d_2 {
    public static com.applovin.exoplayer2.e.h_2[] a() { return null; }
    public static boolean b(int majorVersion, int id0, int id1, int id2, int id3) { return false; }
}
