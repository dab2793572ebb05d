// Stand-in for Yandex Mobile Ads (an ad service): loads rewarded ads; compile-only here: only a Mintegral mode that nothing makes loads with it.
package com.yandex.mobile.ads.rewarded;

import android.content.Context;

import com.yandex.mobile.ads.common.AdRequestConfiguration;

public class RewardedAdLoader {
    public RewardedAdLoader(Context context) {
    }

    public void setAdLoadListener(RewardedAdLoadListener listener) {
    }

    /**
     * This does nothing and never calls the listener, whereas the SDK loads a rewarded ad and
     * reports the result.
     */
    public void loadAd(AdRequestConfiguration configuration) {
    }
}
