// Stand-in for the AppLovin SDK (an ad service): loads an ad at once, or fails with no fill (204) for a zone in refusedZones.
package com.applovin.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class AppLovinAdService {
    public static final Set<String> refusedZones = new HashSet<>();

    public void loadNextAd(AppLovinAdSize size, AppLovinAdLoadListener listener) {
        // The size is ignored here, unlike the SDK, which loads an ad of that size.
        loadNextAdForZoneId("", listener);
    }

    public void loadNextAdForZoneId(String zoneId, AppLovinAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (refusedZones.contains(zoneId)) listener.failedToReceiveAd(204);
            else listener.adReceived(new AppLovinAd() {
            });
        });
    }
}
