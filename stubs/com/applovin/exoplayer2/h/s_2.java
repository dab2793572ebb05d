// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.h.s (ProgressiveMediaExtractor) with its Factory (a_2); compile-only: Factory is a marker: its implementor overrides nothing.
package com.applovin.exoplayer2.h;
public interface s_2 {
    interface a_2 {
    }
}
