// Stand-in for a minified AppLovin SDK class (com.applovin.impl.adview.q_2); compile-only: its static lambda body.
package com.applovin.impl.adview;

import com.applovin.sdk.AppLovinAd;

public class q_2 {
    public static void e(q_2 target, AppLovinAd ad) {}
}
