// Stand-in for Yandex Mobile Ads (an ad service): a loaded rewarded ad; compile-only here: only a Mintegral mode that nothing makes shows it.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;

public interface RewardedAd {
    void setAdEventListener(RewardedAdEventListener listener);

    void show(Activity activity);
}
