// Stand-in for Chartboost (an ad service): an interstitial, cached at once or refused for a location in Chartboost.refusedLocations; shown as a plain full-screen view with a close control in the resumed activity. Also the synthetic static util.tasks.DispatchRunnable calls.
package com.chartboost.sdk.ads;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.chartboost.sdk.Chartboost;
import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.AdCallback;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;

public class Interstitial implements Ad {
    private final String location;
    private final InterstitialCallback callback;
    private boolean cached;

    public Interstitial(String location, InterstitialCallback callback, Mediation mediation) {
        this.location = location;
        this.callback = callback;
    }

    public static void a(boolean value, Interstitial ad) {}

    public boolean isCached() {
        return cached;
    }

    public void cache() {
        cached = cache(location, callback);
    }

    /**
     * Shows even when nothing was cached; Chartboost reports a ShowError instead.
     */
    public void show() {
        cached = false;
        present(location, callback, null);
    }

    public void clearCache() {
        cached = false;
    }

    /** Reports the cache result on the main thread; true when the ad is cached. */
    static boolean cache(String location, AdCallback callback) {
        // Decided at once from Chartboost.refusedLocations with no network request, unlike
        // Chartboost, which downloads the ad and can fail for other reasons.
        boolean refused = Chartboost.refusedLocations.contains(location);
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new CacheEvent("chartboost-" + location),
                refused ? new CacheError(CacheError.Code.NO_AD_FOUND) : null));
        return !refused;
    }

    /** Covers the resumed activity with the ad; the close control runs beforeDismiss, then reports the dismiss. */
    static void present(String location, DismissibleAdCallback callback, Runnable beforeDismiss) {
        // Draws a plain layer over the last resumed activity, whereas Chartboost presents the
        // creative in its own screen.
        Activity activity = Chartboost.getResumedActivity();
        callback.onAdRequestedToShow(new ShowEvent());
        if (activity == null) {
            callback.onAdShown(new ShowEvent(), new ShowError(ShowError.Code.INTERNAL));
            return;
        }
        FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(Color.rgb(76, 175, 80));
        screen.setContentDescription("Ad");
        screen.setOnClickListener(v -> callback.onAdClicked(new ClickEvent(), null));
        Button close = new Button(activity);
        close.setText("X");
        close.setContentDescription("Close");
        close.setOnClickListener(v -> {
            ((ViewGroup) screen.getParent()).removeView(screen);
            if (beforeDismiss != null) beforeDismiss.run();
            callback.onAdDismiss(new DismissEvent());
        });
        screen.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        activity.addContentView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        callback.onAdShown(new ShowEvent(), null);
        callback.onImpressionRecorded(new ImpressionEvent("chartboost-" + location));
    }
}
