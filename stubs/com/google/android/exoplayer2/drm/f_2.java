// Stand-in for Google ExoPlayer's DrmSessionManager (minified as drm.f_2) with DrmSessionReference (b_2, a marker: its implementor overrides nothing); compile-only: the static lambda body called.
package com.google.android.exoplayer2.drm;
public interface f_2 {
    interface b_2 {
        static void _lambda$static$0() {}
    }
}
