// Stand-in for AppLovin's repackaged ExoPlayer LoadEventInfo (com.applovin.exoplayer2.h.j, inferred from the load events); compile-only: only cast to or passed on, no members used.
package com.applovin.exoplayer2.h;
public class j_2 {}
