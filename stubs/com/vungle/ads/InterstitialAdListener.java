// Stand-in for Vungle (an ad service): what an interstitial reports (InterstitialAdListener, minified as util.dispatch.c0_2).
package util.dispatch;

import dispatch.AdError;

public interface c0_2 {
    void onAdLoaded(r_2 baseAd);

    void onAdFailedToLoad(r_2 baseAd, AdError adError);

    void onAdFailedToPlay(r_2 baseAd, AdError adError);

    void onAdStart(r_2 baseAd);

    void onAdImpression(r_2 baseAd);

    void onAdEnd(r_2 baseAd);

    void onAdClicked(r_2 baseAd);

    void onAdLeftApplication(r_2 baseAd);
}
