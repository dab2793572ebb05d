/*
 * Yandex interstitial adapter. Each request builds a new InterstitialAdLoader for the placement.
 * The loaded InterstitialAd arrives in onAdLoaded, which stores it and then reports the load to
 * the base class. showAd attaches this adapter as the event listener only at show time. Show
 * failures, dismissal and impressions are then forwarded to the base class and YandexAdHelper.
 */
package com.velvovik.adapters.yandex;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.mediation.MediationAdBase;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public final class YandexInterstitialAdapter extends MediationAdBase implements InterstitialAdEventListener, InterstitialAdLoadListener {

    public InterstitialAd interstitialAd;

    public YandexInterstitialAdapter(String placementId) {
        super(placementId);
        setWaitForPayments(true);
        // Showing without a network is turned off here, while the banner and native adapters set
        // only the payments flag.
        setShowWithoutNetwork(false);
    }

    // region Extra

    @Override
    public void requestAd() {
        requestMainThread();
    }

    @MainThread
    @Override
    public void disposeAd() {
        super.disposeAd();
        this.interstitialAd = null;
    }

    @Override
    public boolean isAdCached() {
        // Needs both the base cached state and a stored ad, so after disposeAd, or before any ad
        // has arrived, this reads as not cached.
        return super.isAdCached() && interstitialAd != null;
    }

    @MainThread
    @Override
    public void onRequestMainThread() {
        InterstitialAdLoader loader = new InterstitialAdLoader(getContext());
        loader.setAdLoadListener(this);
        loader.loadAd(YandexAdHelper.buildRequestConfiguration(getPlacementId()));
    }

    // endregion
    // region Interstitial

    @MainThread
    @Override
    public void showAd(@NonNull Activity activity) {
        InterstitialAd ad = interstitialAd;
        if (ad == null) {
            // With no stored ad, the base class is told the ad is not ready and no show is
            // attempted.
            onAdNotReadyToShow();
        } else {
            ad.setAdEventListener(this);
            ad.show(activity);
        }
    }

    // endregion
    // region AdLoadListener

    @Override
    public void onAdLoaded(@NonNull InterstitialAd ad) {
        interstitialAd = ad;
        this.onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(@NonNull AdRequestError error) {
        YandexAdHelper.handleLoadError(this, error);
    }

    // endregion
    // region Listener

    @Override
    public void onAdFailedToShow(@NonNull AdError error) {
        // The Yandex error is reduced to an Exception that carries only its description, which
        // goes to the base class's failure report.
        onAdFailedToShow(new Exception(error.getDescription()));
    }

    @Override
    public void onAdDismissed() {
        onAdClosed();
    }

    @Override
    public void onAdImpression(@Nullable ImpressionData data) {
        YandexAdHelper.handleImpressionData(this, data);
    }

    // endregion
}
