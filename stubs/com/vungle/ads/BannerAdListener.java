// Stand-in for Vungle (an ad service): what a banner reports (BannerAdListener, minified as util.dispatch.s_2).
package util.dispatch;

import dispatch.AdError;

public interface s_2 {
    void onAdLoaded(r_2 baseAd);

    void onAdFailedToLoad(r_2 baseAd, AdError adError);

    void onAdFailedToPlay(r_2 baseAd, AdError adError);

    void onAdStart(r_2 baseAd);

    void onAdImpression(r_2 baseAd);

    void onAdEnd(r_2 baseAd);

    void onAdClicked(r_2 baseAd);

    void onAdLeftApplication(r_2 baseAd);
}
