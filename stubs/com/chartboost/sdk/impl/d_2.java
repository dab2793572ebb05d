// Stand-in for a minified Chartboost class (d_2, ad-callback forwarding); compile-only: the statics the merged lambdas call.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.events.CacheError;

public class d_2 {
    public static void a(Ad ad, AdCallback callback, String location, CacheError error, d_2 owner) {}
    public static void a(AdCallback callback, Ad ad, String location, int value) {}
    public static void b(Ad ad, AdCallback callback, String location, d_2 owner) {}
}
