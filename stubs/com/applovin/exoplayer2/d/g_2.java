// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.d.g (DrmSessionEventListener) and its nested a_2; compile-only: the calls the merged lambdas make.
package com.applovin.exoplayer2.d;
public interface g_2 {
    class a_2 {
        public void hG() {}
        public void hH() {}
        public void hI() {}
    }
}
