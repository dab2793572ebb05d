// Stand-in for AppLovin's repackaged ExoPlayer decoder class com.applovin.exoplayer2.c.e (DecoderCounters, inferred) passed to an analytics event; compile-only: only cast to or passed on, no members used.
package com.applovin.exoplayer2.c;
public class e_2 {}
