// Stand-in for a minified class of Yandex Mobile Ads' bundled ExoPlayer DRM (com.monetization.ads.exo.drm.f_2);
// compile-only: its nested class's static lambda body.
package com.monetization.ads.exo.drm;

public class f_2 {
    public static class a_2 {
        public static void e(a_2 dispatcher, f_2 listener, int state) {}
        public void c() {}
    }
}
