// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.l.m (FlagSet); compile-only: only passed on.
package com.applovin.exoplayer2.l;
public final class m_2 {
}
