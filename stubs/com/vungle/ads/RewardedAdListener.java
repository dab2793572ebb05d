// Stand-in for Vungle (an ad service): what a rewarded ad reports (RewardedAdListener).
package com.vungle.ads;

public interface RewardedAdListener extends InterstitialAdListener {
    void onAdRewarded(BaseAd baseAd);
}
