// Stand-in for Chartboost (an ad service): a banner view, cached at once or refused for a location in Chartboost.refusedLocations; shown as a plain coloured area that reports clicks.
package com.chartboost.sdk.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowEvent;

public class Banner extends FrameLayout implements Ad {
    public enum BannerSize { STANDARD, MEDIUM, LEADERBOARD }

    private final String location;
    private final BannerCallback callback;
    private boolean cached;

    public Banner(Context context, String location, BannerSize size, BannerCallback callback, Mediation mediation) {
        super(context);
        this.location = location;
        this.callback = callback;
    }

    public boolean isCached() {
        return cached;
    }

    public void cache() {
        cached = Interstitial.cache(location, callback);
    }

    public void show() {
        setBackgroundColor(Color.rgb(76, 175, 80));
        setOnClickListener(v -> callback.onAdClicked(new ClickEvent(), null));
        callback.onAdShown(new ShowEvent(), null);
        callback.onImpressionRecorded(new ImpressionEvent("chartboost-" + location));
    }

    public void clearCache() {
        cached = false;
    }

    public void detach() {
        setOnClickListener(null);
    }
}
