/*
 * Loads and plays a Vungle interstitial from bid markup. requestAd creates an InterstitialAd on
 * the application context, registers this adapter as its listener and loads the markup. The
 * listener callbacks then map SDK events onto the base class: load, load failure, show failure,
 * impression as revenue, click, start as shown and end as closed. showAd plays the stored ad, so
 * it must follow requestAd.
 */
package com.velvovik.adapters.vungle;

import android.app.Activity;
import android.content.Context;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.mediation.MediationAdBase;
import com.vungle.ads.BaseAd;
import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.InterstitialAd;
import com.vungle.ads.InterstitialAdListener;
import com.vungle.ads.VungleError;

public class VungleInterstitialAdapter extends MediationAdBase implements InterstitialAdListener {

    public final String adMarkup;
    public BaseFullscreenAd interstitialAd;

    public VungleInterstitialAdapter(String placementId, String adMarkup) {
        super(placementId);
        this.adMarkup = adMarkup;
        setWaitForPayments(true);
    }

    @Override
    public boolean isAdCached() {
        // Both the base state and a non-null ad are required.
        return super.isAdCached() && interstitialAd != null;
    }

    @Override
    public void requestAd() {
        Context application = getContext().getApplicationContext();
        // Kotlin default-arguments constructor: the ad config keeps its default
        InterstitialAd ad = new InterstitialAd(application, getPlacementId(), null, 4, null);
        ad.setAdListener(this);
        ad.load(adMarkup);
        interstitialAd = ad;
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        // Only the reference is dropped; unlike the banner adapter, the ad is not finished here.
        interstitialAd = null;
    }

    @Override
    public void showAd(Activity activity) {
        BaseFullscreenAd ad = interstitialAd;
        // With no ad stored, either never requested or already disposed, showing reports not-ready
        // instead of playing.
        if (ad == null) {
            onAdNotReadyToShow();
            return;
        }
        ad.play(activity);
    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        setCreativeIdentifier(baseAd.getCreativeId());
        onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(BaseAd baseAd, VungleError adError) {
        BigoAdapterUtils.onVungleLoadFailed(this, adError);
    }

    @Override
    public void onAdFailedToPlay(BaseAd baseAd, VungleError adError) {
        int code = adError.getCode();
        // For these three codes the failure is wrapped as a plain Error carrying only the SDK
        // message; any other code passes the VungleError itself.
        if (code == 307 || code == 10015 || code == 10038) {
            onAdFailedToShow(new Error(adError.getErrorMessage()));
        } else {
            onAdFailedToShow(adError);
        }
    }

    @Override
    public void onAdImpression(BaseAd baseAd) {
        onAdRevenuePaid();
    }

    @Override
    public void onAdClicked(BaseAd baseAd) {
        onAdClicked();
    }

    @Override
    public void onAdLeftApplication(BaseAd baseAd) {
    }

    @Override
    public void onAdStart(BaseAd baseAd) {
        onAdShown();
    }

    @Override
    public void onAdEnd(BaseAd baseAd) {
        onAdClosed();
    }
}
