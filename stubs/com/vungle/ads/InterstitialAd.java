// Stand-in for Vungle (an ad service): an interstitial, made through its Kotlin default-arguments constructor.
package com.vungle.ads;

import android.content.Context;

public class InterstitialAd extends BaseFullscreenAd {
    public InterstitialAd(Context context, String placementId, Object adConfig, int defaults, Object marker) {
        super(context, placementId);
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }
}
