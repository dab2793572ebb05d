// Stand-in for Google ExoPlayer's DrmSession (minified as drm.d_2); compile-only: its release call.
package com.google.android.exoplayer2.drm;

public interface d_2 {
    default void b(e_2.a_2 eventDispatcher) {}
}
