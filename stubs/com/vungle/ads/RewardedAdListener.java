// Stand-in for Vungle (an ad service): what a rewarded ad reports (RewardedAdListener, renamed dispatch.RewardedAdCallback).
package dispatch;

import util.dispatch.c0_2;
import util.dispatch.r_2;

public interface RewardedAdCallback extends c0_2 {
    void onAdRewarded(r_2 baseAd);
}
