// Stand-in for AppLovin's repackaged ExoPlayer MediaLoadData (com.applovin.exoplayer2.h.m, inferred from the load events); compile-only: only cast to or passed on, no members used.
package com.applovin.exoplayer2.h;
public class m_2 {}
