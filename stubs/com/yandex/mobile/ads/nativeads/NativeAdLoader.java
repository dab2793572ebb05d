// Stand-in for Yandex Mobile Ads (an ad service): loads a native ad at once, or no fill (4) for a unit in MobileAds.refusedUnits. Binding fails for views outside the NativeAdView, as the network's own does; else clicks on the views report a click and the binding reports the impression.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewParent;

import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public class NativeAdLoader {
    private NativeAdLoadListener listener;

    public NativeAdLoader(Context context) {
    }

    public void setNativeAdLoadListener(NativeAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(NativeAdRequestConfiguration configuration) {
        // The answer is posted to the main thread with no network request, whereas the SDK fetches
        // the ad first.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.refusedUnits.contains(configuration.adUnitId)) listener.onAdFailedToLoad(new AdRequestError(4, "No fill"));
            else listener.onAdLoaded(new StandInNativeAd(configuration.adUnitId));
        });
    }

    static final class StandInNativeAd implements NativeAd {
        private final NativeAdAssets assets;
        private NativeAdEventListener events;

        StandInNativeAd(String adUnitId) {
            assets = new NativeAdAssets(adUnitId);
        }

        public NativeAdAssets getAdAssets() {
            return assets;
        }

        public void setNativeAdEventListener(NativeAdEventListener listener) {
            events = listener;
        }

        public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
            for (View view : binder.views) {
                ViewParent parent = view.getParent();
                while (parent != null && parent != binder.adView) parent = parent.getParent();
                if (parent == null) throw new NativeAdException("A bound view is outside the NativeAdView");
            }
            for (View view : binder.views) view.setOnClickListener(v -> {
                if (events != null) events.onAdClicked();
            });
            // The impression is reported as soon as binding succeeds, where the SDK reports it
            // once the ad is seen on screen.
            if (events != null) events.onImpression(() -> "{}");
        }
    }
}
