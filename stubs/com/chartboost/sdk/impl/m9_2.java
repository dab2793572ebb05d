// Stand-in for a minified Chartboost SDK class (com.chartboost.sdk.impl.m9_2); compile-only: its static lambda body.
package com.chartboost.sdk.impl;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;

public class m9_2 {
    public static void c(RewardedCallback callback, Rewarded ad) {}
    public static void a(RewardedCallback callback, Rewarded ad) {}
}
