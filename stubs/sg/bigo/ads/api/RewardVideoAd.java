// Stand-in for Bigo Ads (an ad service): a loaded rewarded video ad.
package sg.bigo.ads.api;

import android.app.Activity;

public interface RewardVideoAd extends Ad {
    void show(Activity activity);
}
