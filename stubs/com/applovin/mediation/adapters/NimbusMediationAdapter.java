// Stand-in for the Nimbus AppLovin adapter's NimbusMediationAdapter; compile-only: the nested ad-view listener's R8-made static lambda body.
package com.applovin.mediation.adapters;

import com.applovin.sdk.AppLovinAd;

public class NimbusMediationAdapter {
    public static class NimbusAdapterAdViewListener {
        public static void a(NimbusAdapterAdViewListener target, AppLovinAd ad) {}
    }
}
