// Stand-in for AppLovin's repackaged ExoPlayer Metadata (com.applovin.exoplayer2.g.a, inferred) passed to an analytics event; compile-only: only cast to or passed on, no members used.
package com.applovin.exoplayer2.g;
public class a_2 {}
