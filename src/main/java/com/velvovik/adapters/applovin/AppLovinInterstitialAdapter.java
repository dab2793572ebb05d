/*
 * Loads and shows an AppLovin interstitial for a mediation placement and turns AppLovin's load,
 * display and click callbacks into MediationAdBase events. requestAd asks the AppLovin ad service
 * for an ad, with this object as the load listener. adReceived keeps the ad in loadedAd, and
 * showAd renders that stored ad. disposeAd clears loadedAd, so a later showAd reports not ready
 * until another load succeeds.
 */
package com.velvovik.adapters.applovin;

import android.app.Activity;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import com.velvovik.mediation.MediationAdBase;

public final class AppLovinInterstitialAdapter extends MediationAdBase
        implements AppLovinAdLoadListener,
        AppLovinAdDisplayListener, AppLovinAdClickListener {

    public final AppLovinSdk sdk;
    public AppLovinAd loadedAd;

    public AppLovinInterstitialAdapter(String placementId, AppLovinSdk sdk) {
        super(placementId);
        this.sdk = sdk;
    }

    @Override
    public void requestAd() {
        // An empty placement id requests the next generic interstitial-sized ad; any other id is
        // used as the AppLovin zone id.
        if (getPlacementId().length() == 0) {
            sdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, this);
        } else {
            sdk.getAdService().loadNextAdForZoneId(getPlacementId(), this);
        }
    }

    @Override
    public boolean isAdCached() {
        // Both the base state and a stored ad are required, so this is false before adReceived and
        // after disposeAd.
        return super.isAdCached() && loadedAd != null;
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        loadedAd = null;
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
        loadedAd = ad;
        onAdLoaded();
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        AppLovinUtils.reportErrorCode(this, errorCode);
    }

    @Override
    public void showAd(Activity activity) {
        AppLovinAd ad = loadedAd;
        if (ad == null) {
            onAdNotReadyToShow();
            return;
        }
        // A new dialog is created for each show. Only the click and display listeners are
        // attached, so the close reaches onAdClosed through adHidden on the display listener.
        AppLovinInterstitialAdDialog dialog = AppLovinInterstitialAd.create(sdk, activity);
        dialog.setAdClickListener(this);
        dialog.setAdDisplayListener(this);
        dialog.showAndRender(ad);
    }
}
