// Stand-in for Chartboost's public Interstitial ad; compile-only: a type, plus the synthetic static util.tasks.DispatchRunnable calls.
package com.chartboost.sdk.ads;

public class Interstitial {
    public static void a(boolean value, Interstitial ad) {}
}
