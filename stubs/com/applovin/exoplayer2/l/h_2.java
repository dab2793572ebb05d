// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.l.h (util Consumer); compile-only: the method the merged lambdas override.
package com.applovin.exoplayer2.l;
public interface h_2 {
    void accept(Object value);
}
