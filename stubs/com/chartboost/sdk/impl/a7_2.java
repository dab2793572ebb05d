// Stand-in for a minified Chartboost SDK class (com.chartboost.sdk.impl.a7_2); compile-only: its static lambda body.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;

public class a7_2 {
    public static void c(InterstitialCallback callback, Interstitial ad) {}
    public static void a(InterstitialCallback callback, Interstitial ad) {}
}
