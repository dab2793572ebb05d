// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.d.h (DrmSessionManager) with DrmSessionReference (a_2); compile-only: release (overridden) and the static lambda body a().
package com.applovin.exoplayer2.d;
public interface h_2 {
    interface a_2 {
        void release();
        static void a() {}
    }
}
