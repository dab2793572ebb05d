// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.e.l (ExtractorsFactory); compile-only: the method the merged lambdas override and the static list factory they call.
package com.applovin.exoplayer2.e;
public interface l_2 {
    h_2[] createExtractors();
    static h_2[] b() { return null; }
}
