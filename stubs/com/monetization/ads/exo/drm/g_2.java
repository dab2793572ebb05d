// Stand-in for a minified class of Yandex Mobile Ads' bundled ExoPlayer DRM (com.monetization.ads.exo.drm.g_2, DrmSessionManager shape) with DrmSessionReference (b_2); compile-only: release (overridden) and the static lambda body d().
package com.monetization.ads.exo.drm;
public interface g_2 {
    interface b_2 {
        void release();
        static void d() {}
    }
}
