// Stand-in for Chartboost (an ad service): a rewarded ad, cached and shown like the interstitial, earning its reward on close.
package com.chartboost.sdk.ads;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.events.RewardEvent;

public class Rewarded implements Ad {
    private final String location;
    private final RewardedCallback callback;
    private boolean cached;

    public Rewarded(String location, RewardedCallback callback, Mediation mediation) {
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
        cached = false;
        // Every close earns the reward here; Chartboost grants it only after a completed view.
        Interstitial.present(location, callback, () -> callback.onRewardEarned(new RewardEvent()));
    }

    public void clearCache() {
        cached = false;
    }
}
