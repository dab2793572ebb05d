// Stand-in for a class of Yandex Mobile Ads' obfuscated impl package (com.yandex.mobile.ads.impl.np0); compile-only: its static lambda body.
package com.yandex.mobile.ads.impl;

public class np0 {
    public static void b(np0 target, l5_2 first, ss0 second, vs0 third, k51 fourth) {}
}
