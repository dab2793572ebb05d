// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.i.k (SubtitleOutputBuffer); compile-only: only cast to.
package com.applovin.exoplayer2.i;
public abstract class k_2 extends com.applovin.exoplayer2.c.i_2 {
}
