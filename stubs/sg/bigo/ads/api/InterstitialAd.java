// Stand-in for Bigo Ads (an ad service): a loaded interstitial ad.
package sg.bigo.ads.api;

import android.app.Activity;

public interface InterstitialAd extends Ad {
    void show(Activity activity);
}
