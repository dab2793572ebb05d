// Stand-in for InMobi (an ad service): a banner view; preload fetches a bid of InMobiSdk.bidPrice (no fill for a refused placement), load shows it as a coloured area, a click on it is a click.
package com.inmobi.ads;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.inmobi.ads.listeners.BannerAdEventListener;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;
import java.util.Map;

public class InMobiBanner extends FrameLayout {
    public enum AnimationType { ANIMATION_OFF }

    private final long placementId;
    private BannerAdEventListener listener;
    private AdMetaInfo info;

    public InMobiBanner(Context context, long placementId) {
        super(context);
        this.placementId = placementId;
        setOnClickListener(v -> listener.onAdClicked(this, new HashMap<>()));
    }

    public void setExtras(Map extras) {
    }

    /**
     * Ignored here, so this banner never refreshes itself, while the real banner reloads on a
     * timer unless auto-refresh is turned off.
     */
    public void setEnableAutoRefresh(boolean enabled) {
    }

    public void setAnimationType(AnimationType type) {
    }

    public void setListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    public PreloadManager getPreloadManager() {
        return new PreloadManager() {
            @Override
            public void preload() {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (InMobiSdk.refusedPlacements.contains(placementId)) {
                        listener.onAdFetchFailed(InMobiBanner.this,
                                new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL));
                    } else {
                        info = new AdMetaInfo(InMobiSdk.bidPrice, "inmobi-" + placementId);
                        listener.onAdFetchSuccessful(InMobiBanner.this, info);
                    }
                });
            }

            @Override
            public void load() {
                InMobiBanner.this.load();
            }
        };
    }

    public void load() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (InMobiSdk.refusedPlacements.contains(placementId)) {
                listener.onAdLoadFailed(this, new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL));
                return;
            }
            if (info == null) info = new AdMetaInfo(InMobiSdk.bidPrice, "inmobi-" + placementId);
            setBackgroundColor(Color.rgb(255, 152, 0));
            listener.onAdLoadSucceeded(this, info);
        });
    }

    public void destroy() {
        listener = new BannerAdEventListener() {
        };
    }
}
