/*
 * Loads and shows an AppLovin incentivized interstitial for a mediation placement and maps its
 * load, display, click and reward callbacks onto MediationAdBase events. requestAd builds a fresh
 * AppLovinIncentivizedInterstitial, stores it in rewardedAd and preloads it with this object as
 * the load listener. showAd plays that same object. The AppLovinAd passed to adReceived is not
 * stored; readiness is asked of the incentivized object instead.
 */
package com.velvovik.adapters.applovin;

import android.app.Activity;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdRewardListener;
import com.applovin.sdk.AppLovinSdk;

import com.velvovik.mediation.MediationAdBase;

import java.util.Map;

public final class AppLovinRewardedAdapter extends MediationAdBase implements AppLovinAdLoadListener,
        AppLovinAdDisplayListener, AppLovinAdClickListener, AppLovinAdRewardListener {

    public final AppLovinSdk sdk;
    public AppLovinIncentivizedInterstitial rewardedAd;

    public AppLovinRewardedAdapter(String placementId, AppLovinSdk sdk) {
        super(placementId);
        this.sdk = sdk;
    }

    @Override
    public void requestAd() {
        AppLovinIncentivizedInterstitial ad;
        // An empty placement id creates an incentivized ad with no zone; any other id is passed as
        // the zone id.
        if (getPlacementId().length() == 0) {
            ad = AppLovinIncentivizedInterstitial.create(sdk);
        } else {
            ad = AppLovinIncentivizedInterstitial.create(getPlacementId(), sdk);
        }
        // The field is set before preload, so the object is held by the time load callbacks
        // arrive. Each request replaces the previous object.
        rewardedAd = ad;
        ad.preload(this);
    }

    @Override
    public boolean isAdCached() {
        // This needs both the base state and a held object. rewardedAd is set at request time, so
        // a true result does not by itself mean AppLovin has finished loading.
        return super.isAdCached() && rewardedAd != null;
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        rewardedAd = null;
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        onAdClicked();
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        onAdShown();
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        onAdClosed();
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        onAdLoaded();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        AppLovinUtils.reportErrorCode(this, errorCode);
    }

    @Override
    public void showAd(Activity activity) {
        AppLovinIncentivizedInterstitial ad = rewardedAd;
        // AppLovin's own ready flag is checked as well because rewardedAd already exists before
        // any ad has loaded.
        if (ad == null || !ad.isAdReadyToDisplay()) {
            onAdNotReadyToShow();
            return;
        }
        // The arguments are the reward listener, no video playback listener, the display listener
        // and the click listener.
        ad.show(activity, this, null, this, this);
    }

    @Override
    public void userRewardVerified(AppLovinAd ad, Map<String, String> map) {
        // Only a verified reward reports completion. The over-quota, rejected and
        // failed-validation outcomes below report nothing.
        onAdCompleted();
    }

    @Override
    public void userOverQuota(AppLovinAd ad, Map<String, String> map) {
    }

    @Override
    public void userRewardRejected(AppLovinAd ad, Map<String, String> map) {
    }

    @Override
    public void validationRequestFailed(AppLovinAd ad, int responseCode) {
    }
}
