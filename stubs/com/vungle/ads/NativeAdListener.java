// Stand-in for Vungle (an ad service): what a native ad reports (NativeAdListener, renamed dispatch.NativeAdCallback).
package dispatch;

import util.dispatch.r_2;

public interface NativeAdCallback {
    void onAdLoaded(r_2 baseAd);

    void onAdFailedToLoad(r_2 baseAd, AdError adError);

    void onAdFailedToPlay(r_2 baseAd, AdError adError);

    void onAdStart(r_2 baseAd);

    void onAdImpression(r_2 baseAd);

    void onAdEnd(r_2 baseAd);

    void onAdClicked(r_2 baseAd);

    void onAdLeftApplication(r_2 baseAd);
}
