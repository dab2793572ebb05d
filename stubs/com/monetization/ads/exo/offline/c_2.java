// Stand-in for a minified class of Yandex Mobile Ads' bundled ExoPlayer offline package (com.monetization.ads.exo.offline.c_2); compile-only: the static lambda body called.
package com.monetization.ads.exo.offline;
import com.yandex.mobile.ads.impl.t51;
public class c_2 {
    public static void a(c_2 target, t51 source, int value) {}
}
