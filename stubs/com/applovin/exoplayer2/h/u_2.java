// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.h.u (ProgressiveMediaSource) with its Factory (a_2); compile-only: the static lambda body the merged lambdas call.
package com.applovin.exoplayer2.h;
public final class u_2 {
    public static final class a_2 {
        public static com.applovin.exoplayer2.h.s_2 b(com.applovin.exoplayer2.e.l_2 extractorsFactory) { return null; }
    }
}
