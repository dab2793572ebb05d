/*
 * Provides the rewarded form of ChartboostFullscreen. createAd builds a Rewarded ad for this
 * placement, and onRewardEarned is added on top of the inherited lifecycle.
 */
package com.velvovik.adapters.chartboost;

import androidx.annotation.NonNull;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.events.RewardEvent;

public final class ChartboostRewarded extends ChartboostFullscreen
        implements com.chartboost.sdk.callbacks.RewardedCallback {

    public final Mediation mediation;

    public ChartboostRewarded(@NonNull String adUnit, @NonNull Mediation mediation) {
        super(adUnit);
        this.mediation = mediation;
    }

    @NonNull
    @Override
    public Ad createAd() {
        return new Rewarded(getPlacementId(), this, mediation);
    }

    @Override
    public void onRewardEarned(@NonNull RewardEvent event) {
        // Earning the reward is reported as completion of the ad, which the base can treat as the
        // reward signal.
        onAdCompleted();
    }
}
