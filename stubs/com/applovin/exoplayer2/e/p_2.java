// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.e.p; compile-only: the method the merged lambdas call.
package com.applovin.exoplayer2.e;
public class p_2 {
    public long an(long timeUs) { return 0L; }
}
