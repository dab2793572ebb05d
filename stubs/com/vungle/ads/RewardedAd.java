// Stand-in for Vungle (an ad service): a rewarded ad, made through its Kotlin default-arguments constructor; its close button rewards, then ends the ad.
package com.vungle.ads;

import android.content.Context;

public class RewardedAd extends BaseFullscreenAd {
    public String userId;

    public RewardedAd(Context context, String placementId, Object adConfig, int defaults, Object marker) {
        super(context, placementId);
    }

    public void setAdListener(RewardedAdListener listener) {
        this.listener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected void closed(InterstitialAdListener shown) {
        ((RewardedAdListener) shown).onAdRewarded(this);
        shown.onAdEnd(this);
    }
}
