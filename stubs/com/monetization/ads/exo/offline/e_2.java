// Stand-in for a minified class of Yandex Mobile Ads' bundled ExoPlayer offline package (com.monetization.ads.exo.offline.e_2); compile-only: the static lambda body called.
package com.monetization.ads.exo.offline;
public class e_2 {
    public static void a(e_2 target, long contentLength, long bytesCached, long newBytesCached) {}
}
