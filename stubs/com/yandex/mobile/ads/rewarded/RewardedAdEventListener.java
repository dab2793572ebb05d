// Stand-in for Yandex Mobile Ads (an ad service): what a shown rewarded ad reports; compile-only here.
package com.yandex.mobile.ads.rewarded;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface RewardedAdEventListener {
    void onAdFailedToShow(AdError error);

    void onAdDismissed();

    void onAdImpression(ImpressionData data);

    void onRewarded(Reward reward);
}
