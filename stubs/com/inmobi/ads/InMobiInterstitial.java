// Stand-in for InMobi (an ad service): a full-screen ad; preload fetches a bid of InMobiSdk.bidPrice (no fill for a refused placement), load readies it, show puts a coloured view (a click on it is a click) over the activity last resumed; its close button unlocks the rewards, then dismisses.
package com.inmobi.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.inmobi.ads.listeners.InterstitialAdEventListener;
import com.inmobi.sdk.InMobiSdk;

import java.util.HashMap;
import java.util.Map;

public class InMobiInterstitial {
    private final long placementId;
    private final InterstitialAdEventListener listener;
    private AdMetaInfo info;
    private boolean ready;

    public InMobiInterstitial(Context context, long placementId, InterstitialAdEventListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void setExtras(Map extras) {
    }

    public PreloadManager getPreloadManager() {
        return new PreloadManager() {
            @Override
            public void preload() {
                new Handler(Looper.getMainLooper()).post(() -> {
                    if (InMobiSdk.refusedPlacements.contains(placementId)) {
                        listener.onAdFetchFailed(InMobiInterstitial.this,
                                new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_FILL));
                    } else {
                        info = new AdMetaInfo(InMobiSdk.bidPrice, "inmobi-" + placementId);
                        listener.onAdFetchSuccessful(InMobiInterstitial.this, info);
                    }
                });
            }

            @Override
            public void load() {
                InMobiInterstitial.this.load();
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
            ready = true;
            listener.onAdLoadSucceeded(this, info);
        });
    }

    public boolean isReady() {
        return ready;
    }

    /**
     * Here the ad is a view added over the last resumed activity, while the real SDK opens its own
     * full-screen activity.
     */
    public void show() {
        Activity activity = InMobiSdk.resumed.get();
        if (activity == null) {
            listener.onAdDisplayFailed(this);
            return;
        }
        ready = false;
        FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(Color.rgb(255, 152, 0));
        screen.setOnClickListener(v -> listener.onAdClicked(this, new HashMap<>()));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            ((ViewGroup) screen.getParent()).removeView(screen);
            // Rewards unlock on every close here, while the real SDK reports them only for
            // rewarded placements, once the reward is earned.
            listener.onRewardsUnlocked(this, new HashMap<>());
            listener.onAdDismissed(this);
        });
        screen.addView(close);
        activity.addContentView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdDisplayed(this, info);
    }
}
