/*
 * Rewarded variant of the Vungle interstitial adapter. It creates a Vungle RewardedAd, keeps it in
 * the inherited interstitialAd field and turns the reward callback into onAdCompleted.
 */
package com.velvovik.adapters.vungle;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.vungle.ads.BaseAd;
import com.vungle.ads.RewardedAd;
import com.vungle.ads.RewardedAdListener;

public final class VungleRewardedAdapter extends VungleInterstitialAdapter implements RewardedAdListener {

    public VungleRewardedAdapter(@NonNull String placementId, @Nullable String adMarkup) {
        super(placementId, adMarkup);
    }

    @Override
    public void requestAd() {
        Context context = getContext().getApplicationContext();
        RewardedAd rewarded = new RewardedAd(context, getPlacementId(), null, 4, null);
        rewarded.setAdListener(this);
        // The user ID is passed only when it is non-empty, so an empty ID leaves the ad without
        // one.
        if (getUserID().length() > 0) {
            rewarded.setUserId(getUserID());
        }
        rewarded.load(adMarkup);
        interstitialAd = rewarded;
    }

    // region Rewarded listener

    @Override
    public void onAdRewarded(@NonNull BaseAd baseAd) {
        this.onAdCompleted();
    }

    // endregion
}
