// Stand-in for a minified Chartboost SDK class (com.chartboost.sdk.impl.hc_2); compile-only: its static lambda body.
package com.chartboost.sdk.impl;

public class hc_2 {
    public static void a(hc_2 target) {}
}
