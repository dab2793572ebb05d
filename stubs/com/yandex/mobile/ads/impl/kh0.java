// Stand-in for a class of Yandex Mobile Ads' obfuscated impl package (com.yandex.mobile.ads.impl.kh0); compile-only: its nested class's static lambda body.
package com.yandex.mobile.ads.impl;

public class kh0 {
    public static class a_2 {
        public static void c(a_2 target, kh0 owner, nd0 first, zg0 second) {}
    }
}
