// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.e.a.a; compile-only: the static extractor-list factory the merged lambdas call.
package com.applovin.exoplayer2.e.a;
public final class a_2 {
    public static com.applovin.exoplayer2.e.h_2[] a() { return null; }
}
