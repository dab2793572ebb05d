/*
 * Loads and shows a Pangle rewarded ad for a mediation full-screen slot. requestAd starts the SDK
 * load, and the results in onAdLoaded or onError go through BigoAdapterUtils with this holder.
 * showAd sets this object as the interaction listener before showing. Shown, dismissed and reward
 * events then reach onAdShown, onAdClosed and onAdCompleted.
 */
package com.velvovik.adapters.pangle;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardItem;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAd;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedAdLoadListener;
import com.bytedance.sdk.openadsdk.api.reward.PAGRewardedRequest;
import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.mediation.MediationAdBase;

public final class PangleRewardedAd extends MediationAdBase implements
        PAGRewardedAdLoadListener, PAGRewardedAdInteractionListener, PangleAdHolder {

    public PangleAd pangleAd;

    public PangleRewardedAd(String slotId) {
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
        // Both the base cache state and a held ad are required, so a disposed ad never counts as
        // cached.
        return super.isAdCached() && pangleAd != null;
    }

    @Override
    public void showAd(Activity activity) {
        // Reports not-ready when no ad is held or when the held ad is not a rewarded ad.
        PAGRewardedAd ad = pangleAd instanceof PAGRewardedAd
                ? (PAGRewardedAd) pangleAd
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
        PAGRewardedRequest request = new PAGRewardedRequest();
        PAGRewardedAd.loadAd(getPlacementId(), request, this);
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
        if (BigoAdapterUtils.handlePangleAdLoaded(this, (PAGRewardedAd) ad)) {
            onAdLoaded();
        }
    }

    @Override
    public void onUserEarnedReward(PAGRewardItem rewardItem) {
        // Earning the reward is reported as completion, and the contents of the reward item are
        // not read.
        onAdCompleted();
    }

    /**
     * A reward failure triggers no callback and does not change the ad's state.
     */
    @Override
    public void onUserEarnedRewardFail(int code, String message) {

    }
}
