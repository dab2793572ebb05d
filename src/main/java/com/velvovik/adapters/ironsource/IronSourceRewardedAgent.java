/*
 * Loads and shows a LevelPlay rewarded video, and leaves the SDK callbacks to
 * IronSourceFullscreenAgent.
 */
package com.velvovik.adapters.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class IronSourceRewardedAgent extends IronSourceFullscreenAgent {

    public IronSourceRewardedAgent(@NotNull String id) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
    }

    @Override
    public void requestAd() {
        adInfo = null;
        // The manual rewarded listener is set on each request so that rewarded callbacks reach
        // this agent.
        IronSource.setLevelPlayRewardedVideoManualListener(this);
        IronSource.loadRewardedVideo();
    }

    @Override
    public void showAd(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        if (IronSource.isRewardedVideoAvailable()) {
            // The impression listener is added only when video is available; the base class
            // removes it on close or on a show failure.
            IronSource.addImpressionDataListener(this);
            IronSource.showRewardedVideo(activity);
        } else {
            onAdNotReadyToShow();
        }
    }
}
