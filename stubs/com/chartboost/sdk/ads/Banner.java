// Stand-in for Chartboost (an ad service): a banner view, cached at once or refused for a location in Chartboost.refusedLocations; shown as a plain coloured area of its size that reports clicks.
package com.chartboost.sdk.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowEvent;

public class Banner extends FrameLayout implements Ad {
    public enum BannerSize {
        STANDARD(320, 50), MEDIUM(300, 250), LEADERBOARD(728, 90);

        private final int width;
        private final int height;

        BannerSize(int width, int height) {
            this.width = width;
            this.height = height;
        }

        public int getWidth() { return width; }

        public int getHeight() { return height; }
    }

    private final String location;
    private final BannerCallback callback;
    private boolean cached;

    public Banner(Context context, String location, BannerSize size, BannerCallback callback, Mediation mediation) {
        super(context);
        this.location = location;
        this.callback = callback;
        float density = getResources().getDisplayMetrics().density;
        addView(new View(context), new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density)));
    }

    public boolean isCached() {
        return cached;
    }

    public void cache() {
        cached = Interstitial.cache(location, callback);
    }

    /**
     * Only colours this view and reports shown and impression at once, with no check that caching
     * succeeded; Chartboost renders the cached creative.
     */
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
