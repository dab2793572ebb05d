// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.e.h (Extractor); compile-only: marker.
package com.applovin.exoplayer2.e;
public interface h_2 {
}
