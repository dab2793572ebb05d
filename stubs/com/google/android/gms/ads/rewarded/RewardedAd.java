// Stand-in for Google Mobile Ads' RewardedAd (an ad service, not served here): loads at once, shows a plain full-screen ad that rewards on close.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.internal.FullScreenAd;

public final class RewardedAd extends FullScreenAd {
    RewardedAd(String unitId) {
        super(unitId);
    }

    public static void load(Context context, String unitId, AdRequest request, RewardedAdLoadCallback callback) {
        AdRequest.answer(unitId, () -> new RewardedAd(unitId), callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        // Rewards on every close here; the SDK rewards only once the user has earned the reward.
        present(activity, () -> listener.onUserEarnedReward(new RewardItem() {}));
    }
}
