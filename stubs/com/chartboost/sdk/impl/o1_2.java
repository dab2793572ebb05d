// Stand-in for a minified Chartboost SDK class (com.chartboost.sdk.impl.o1_2); compile-only: its static lambda body.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;

public class o1_2 {
    public static void d(BannerCallback callback, Banner ad) {}
    public static void b(BannerCallback callback, Banner ad) {}
}
