// Stand-in for Yandex Mobile Ads (an ad service): loads an interstitial at once, shown as a plain full-screen view with a close control, or no fill (4) for a unit in MobileAds.refusedUnits.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public class InterstitialAdLoader {
    private InterstitialAdLoadListener listener;

    /**
     * The context is ignored here, whereas the SDK's loader uses it to request ads.
     */
    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        // The result is posted to the main thread at once, with no network request, whereas the
        // SDK fetches an ad before it calls back.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (MobileAds.refusedUnits.contains(configuration.getAdUnitId())) listener.onAdFailedToLoad(new AdRequestError(4, "No fill"));
            else listener.onAdLoaded(new StandInInterstitialAd());
        });
    }

    static final class StandInInterstitialAd implements InterstitialAd {
        private InterstitialAdEventListener events;

        public void setAdEventListener(InterstitialAdEventListener listener) {
            events = listener;
        }

        /**
         * A fixed coloured overlay is added to the activity here, not a creative served by the
         * network as in the SDK.
         */
        public void show(Activity activity) {
            FrameLayout screen = new FrameLayout(activity);
            screen.setBackgroundColor(Color.rgb(255, 87, 34));
            screen.setContentDescription("Ad");
            screen.setOnClickListener(v -> events.onAdClicked());
            Button close = new Button(activity);
            close.setText("X");
            close.setContentDescription("Close");
            close.setOnClickListener(v -> {
                ((ViewGroup) screen.getParent()).removeView(screen);
                events.onAdDismissed();
            });
            screen.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            activity.addContentView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            events.onAdShown();
            events.onAdImpression(() -> "{}");
        }
    }
}
