// Stand-in for Google Mobile Ads' AdManagerInterstitialAd (an ad service, not served here): loads at once, shows a plain full-screen ad.
package com.google.android.gms.ads.admanager;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.internal.FullScreenAd;

public final class AdManagerInterstitialAd extends FullScreenAd {
    AdManagerInterstitialAd(String unitId) {
        super(unitId);
    }

    public static void load(Context context, String unitId, AdManagerAdRequest request, AdManagerInterstitialAdLoadCallback callback) {
        AdRequest.answer(unitId, () -> new AdManagerInterstitialAd(unitId), callback::onAdLoaded, callback::onAdFailedToLoad);
    }

    public void show(Activity activity) {
        present(activity, () -> {});
    }
}
