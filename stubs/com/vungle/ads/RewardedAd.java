// Stand-in for Vungle (an ad service): a rewarded ad (renamed dispatch.RewardedVideoAd), made through its Kotlin default-arguments constructor; its close button rewards, then ends the ad.
package dispatch;

import android.content.Context;

import util.dispatch.c0_2;
import util.dispatch.v_2;

public class RewardedVideoAd extends v_2 {
    public String userId;

    public RewardedVideoAd(Context context, String placementId, Object adConfig, int defaults, Object marker) {
        super(context, placementId);
    }

    public void setAdListener(RewardedAdCallback listener) {
        this.listener = listener;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    protected void closed(c0_2 shown) {
        ((RewardedAdCallback) shown).onAdRewarded(this);
        shown.onAdEnd(this);
    }
}
