/*
 * Loads and shows a LevelPlay interstitial, and leaves the SDK callbacks to
 * IronSourceFullscreenAgent.
 */
package com.velvovik.adapters.ironsource;

import android.app.Activity;

import com.ironsource.mediationsdk.IronSource;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class IronSourceInterstitialAgent extends IronSourceFullscreenAgent {

    public IronSourceInterstitialAgent(@NotNull String id) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
    }

    @Override
    public void requestAd() {
        adInfo = null;
        // The listener is set on each request so that interstitial callbacks reach this agent.
        IronSource.setLevelPlayInterstitialListener(this);
        IronSource.loadInterstitial();
    }

    @Override
    public void showAd(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");

        if (IronSource.isInterstitialReady()) {
            // The impression listener is added only when an ad is ready; the base class removes it
            // on close or on a show failure.
            IronSource.addImpressionDataListener(this);
            IronSource.showInterstitial(activity);
        } else {
            onAdNotReadyToShow();
        }
    }
}
