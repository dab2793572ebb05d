// Stand-in for a minified AppLovin SDK class (com.applovin.impl.mediation.nativeAds.a.c_2); compile-only: its static lambda body.
package com.applovin.impl.mediation.nativeAds.a;

public class c_2 {
    public static void a(c_2 target) {}
}
