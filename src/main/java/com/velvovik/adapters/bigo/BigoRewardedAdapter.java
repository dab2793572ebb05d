/*
 * Loads and shows a Bigo rewarded video for a mediation slot. requestAd sends a slot request
 * through a loader that carries mediation info and reports back to this object. onAdLoaded records
 * the creative id and keeps the ad. showAd sets this object as the interaction listener just
 * before showing. Interaction callbacks become revenue, shown, failed-to-show and completion
 * events, and disposeAd destroys the held ad.
 */
package com.velvovik.adapters.bigo;

import android.app.Activity;

import com.velvovik.mediation.MediationAdBase;

import org.json.JSONException;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.RewardAdInteractionListener;
import sg.bigo.ads.api.RewardVideoAd;
import sg.bigo.ads.api.RewardVideoAdLoader;
import sg.bigo.ads.api.RewardVideoAdRequest;

public final class BigoRewardedAdapter extends MediationAdBase implements AdLoadListener,
        RewardAdInteractionListener, BigoAdProvider {

    public Ad ad;

    public BigoRewardedAdapter(String id) {
        super(id);
        // The base is told to wait for payments, and revenue is reported from onAdImpression.
        setWaitForPayments(true);
    }

    @Override
    public void requestAd() throws JSONException {
        RewardVideoAdRequest request = new RewardVideoAdRequest.Builder()
                .withSlotId(getPlacementId())
                .build();

        RewardVideoAdLoader loader = new RewardVideoAdLoader.Builder()
                .withAdLoadListener(this)
                .withExt(BigoAdapterUtils.getMediationInfo())
                .build();
        loader.loadAd(request);
    }

    @Override
    public Ad getAd() {
        return ad;
    }

    @Override
    public void onDestroyMainThread(Object target) {
        // Only Bigo Ad objects are destroyed; a null or any other target is ignored.
        if (target instanceof Ad) {
            ((Ad) target).destroy();
        }
    }

    @Override
    public boolean isAdCached() {
        return super.isAdCached() && ad != null;
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        // The ad is handed to destroyMainThread before the field is cleared, so the reference is
        // still available for it.
        destroyMainThread(ad);
        ad = null;
    }

    @Override
    public void onError(AdError error) {
        BigoAdapterUtils.onBigoLoadFailed(this, error);
    }

    @Override
    public void onAdImpression() {
        onAdRevenuePaid();
    }

    @Override
    public void onAdOpened() {
        onAdShown();
    }

    @Override
    public void onAdError(AdError error) {
        // An error with code 1003 reaches onAdFailedToShow as an Error, and every other code
        // arrives as an Exception.
        onAdFailedToShow(error.getCode() == 1003 ?
                new Error(error.getMessage()) : new Exception(error.getMessage()));
    }

    @Override
    public void onAdRewarded() {
        // Completion is reported only when Bigo signals the reward.
        onAdCompleted();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        RewardVideoAd rewardedAd = (RewardVideoAd) ad;
        setCreativeIdentifier(rewardedAd.getCreativeId());
        this.ad = rewardedAd;
        onAdLoaded();
    }

    @Override
    public void showAd(Activity activity) {
        Ad ad = this.ad;
        RewardVideoAd rewardedAd = null;
        if (ad instanceof RewardVideoAd) {
            rewardedAd = (RewardVideoAd) ad;
        }
        // A missing, wrongly typed or expired ad is reported as not ready instead of being shown.
        if (rewardedAd == null || rewardedAd.isExpired()) {
            onAdNotReadyToShow();
            return;
        }
        rewardedAd.setAdInteractionListener(this);
        rewardedAd.show(activity);
    }
}
