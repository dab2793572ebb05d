/*
 * Provides the interstitial form of ChartboostFullscreen. createAd builds an Interstitial for this
 * placement, with this object as callback.
 */
package com.velvovik.adapters.chartboost;

import androidx.annotation.NonNull;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Interstitial;

public final class ChartboostInterstitial extends ChartboostFullscreen
        implements com.chartboost.sdk.callbacks.InterstitialCallback {

    public final Mediation mediation;

    public ChartboostInterstitial(@NonNull String adUnit, @NonNull Mediation mediation) {
        super(adUnit);
        this.mediation = mediation;
    }

    @NonNull
    @Override
    public Ad createAd() {
        // A new Interstitial is made on every call, so each requestAd starts from a fresh SDK
        // object.
        return new Interstitial(getPlacementId(), this, mediation);
    }
}
