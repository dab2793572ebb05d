// Stand-in for Bigo Ads (an ad service): what a rewarded ad reports once shown.
package sg.bigo.ads.api;

public interface RewardAdInteractionListener extends AdInteractionListener {
    void onAdRewarded();
}
