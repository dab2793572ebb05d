/*
 * Loads and shows a Pangle interstitial for a mediation full-screen slot. requestAd starts an SDK
 * load with this object as the load listener. Results arrive in onAdLoaded or onError, and both
 * route through BigoAdapterUtils with this holder. showAd sets this object as the interaction
 * listener just before showing, so shown and dismissed events map to onAdShown and onAdClosed.
 */
package com.velvovik.adapters.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAd;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialAdLoadListener;
import com.bytedance.sdk.openadsdk.api.interstitial.PAGInterstitialRequest;
import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.mediation.MediationAdBase;

public final class PangleInterstitialAd extends MediationAdBase implements
        PAGInterstitialAdLoadListener, PAGInterstitialAdInteractionListener, PangleAdHolder {

    public PangleAd pangleAd;

    public PangleInterstitialAd(String slotId) {
        super(slotId);
    }

    @Override
    public PangleAd getPangleAd() {
        return pangleAd;
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        pangleAd = null;
    }

    @Override
    public boolean isAdCached() {
        // An ad counts as cached only when the base agrees and an ad object is still held, so
        // after disposeAd this returns false.
        return super.isAdCached() && pangleAd != null;
    }

    @Override
    public void showAd(Activity activity) {
        // A missing or wrongly typed ad reports not-ready instead of throwing.
        PAGInterstitialAd ad = pangleAd instanceof PAGInterstitialAd
                ? (PAGInterstitialAd) pangleAd
                : null;
        if (ad == null) {
            onAdNotReadyToShow();
        } else {
            ad.setAdInteractionListener(this);
            ad.show(activity);
        }
    }

    @Override
    public void requestAd() {
        PAGInterstitialRequest request = new PAGInterstitialRequest();
        PAGInterstitialAd.loadAd(getPlacementId(), request, this);
    }

    @Override
    public void onError(int code, String message) {
        BigoAdapterUtils.onPangleLoadFailed(this, code, message);
    }

    @Override
    public void setPangleAd(PangleAd ad) {
        pangleAd = ad;
    }

    @Override
    public void onAdShowed() {
        onAdShown();
    }

    @Override
    public void onAdDismissed() {
        onAdClosed();
    }

    /**
     * The cast throws ClassCastException if the SDK delivers an object of any other type.
     */
    @Override
    public void onAdLoaded(Object ad) {
        // Load success is reported only when handlePangleAdLoaded accepts the ad.
        if (BigoAdapterUtils.handlePangleAdLoaded(this, (PAGInterstitialAd) ad)) {
            onAdLoaded();
        }
    }
}
