package com.velvovik.adapters.vungle;

import android.app.Activity;
import android.content.Context;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.mediation.MediationAdBase;

import dispatch.AdError;

import util.dispatch.c0_2;
import util.dispatch.f0_2;
import util.dispatch.r_2;
import util.dispatch.v_2;

public class VungleInterstitialAdapter extends MediationAdBase implements c0_2 {

    public final String adMarkup;
    public v_2 interstitialAd;

    public VungleInterstitialAdapter(String placementId, String adMarkup) {
        super(placementId);
        this.adMarkup = adMarkup;
        // Revenue is reported from onAdImpression, so the base class should wait for that payment
        // event.
        setWaitForPayments(true);
    }

    @Override
    public boolean isAdCached() {
        return super.isAdCached() && interstitialAd != null;
    }

    @Override
    public void requestAd() {
        // Loads with the application context rather than the activity.
        Context application = getContext().getApplicationContext();
        // Kotlin default-arguments constructor: the ad config keeps its default
        f0_2 ad = new f0_2(application, getPlacementId(), null, 4, null);
        ad.setAdListener(this);
        ad.load(adMarkup);
        // Assigned after load() starts; isAdCached and showAd rely on this field being non-null.
        interstitialAd = ad;
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        interstitialAd = null;
    }

    @Override
    public void showAd(Activity activity) {
        v_2 ad = interstitialAd;
        // Showing before a load or after dispose is reported as not ready rather than silently
        // ignored.
        if (ad == null) {
            onAdNotReadyToShow();
            return;
        }
        ad.play(activity);
    }

    @Override
    public void onAdLoaded(r_2 baseAd) {
        setCreativeIdentifier(baseAd.getCreativeId());
        onAdLoaded();
    }

    @Override
    public void onAdFailedToLoad(r_2 baseAd, AdError adError) {
        BigoAdapterUtils.onSdkLoadFailed(this, adError);
    }

    @Override
    public void onAdFailedToPlay(r_2 baseAd, AdError adError) {
        int code = adError.getCode();
        // For these three codes the listener gets a plain Error carrying only the SDK message; all
        // other codes pass the SDK error object through.
        if (code == 307 || code == 10015 || code == 10038) {
            onAdFailedToShow(new Error(adError.getErrorMessage()));
        } else {
            onAdFailedToShow(adError);
        }
    }

    @Override
    public void onAdImpression(r_2 baseAd) {
        onAdRevenuePaid();
    }

    @Override
    public void onAdClicked(r_2 baseAd) {
        onAdClicked();
    }

    @Override
    public void onAdLeftApplication(r_2 baseAd) {
    }

    @Override
    public void onAdStart(r_2 baseAd) {
        // Start of playback counts as shown and end of playback as closed.
        onAdShown();
    }

    @Override
    public void onAdEnd(r_2 baseAd) {
        onAdClosed();
    }
}
