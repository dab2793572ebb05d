/*
 * Loads one LevelPlay banner through the IronSource SDK and feeds its callbacks into BannerAdBase.
 * requestAd builds the layout, registers it in the shared IronSourceUtilsKt.bannerLayoutRef and
 * starts the load. The SDK then calls onAdLoaded or onAdLoadFailed on this agent, and onAdLoaded
 * subscribes to impression data so that onImpressionSuccess can report each impression.
 * destroyBanner is the teardown path for both impressionComplete and disposeAd, and it acts only
 * while this agent's layout is still the one in the shared reference.
 */
package com.velvovik.adapters.ironsource;

import android.view.View;

import com.velvovik.mediation.BannerAdBase;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.IronSourceBannerLayout;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.sdk.LevelPlayBannerListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

/**
 * LevelPlay banner agent. Only one banner layout may be live at a time, and that layout is tracked
 * through the weak bannerLayoutRef.
 */
public final class IronSourceBannerAgent extends BannerAdBase implements
        LevelPlayBannerListener,
        IronSourceAd, ImpressionDataListener {

    /**
     * Holds the layout created by the latest requestAd. getView returns it, and destroyBanner
     * compares it against the shared reference.
     */
    public IronSourceBannerLayout bannerLayout;

    public @Nullable String identifier;
    public @Nullable String network;
    public @Nullable AdInfo adInfo;

    public IronSourceBannerAgent(@NotNull String id) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");

        setWaitForPayments(true);
    }

    @Override
    public void requestAd() {
        // Cleared first so that getAdInfo does not return data from an earlier load while this one
        // is pending.
        adInfo = null;

        Reference ref = IronSourceUtilsKt.bannerLayoutRef;
        // A live layout in bannerLayoutRef refuses the request with code 5000. Because the reference
        // is weak, a layout that has been collected no longer blocks.
        if ((ref != null ? ref.get() : null) != null) {
            onAdFailedToLoad("Instance already used", 0, 5000);
            return;
        }

        IronSourceBannerLayout layout = IronSource.createBanner(
                findActivity(),
                IronSourceUtilsKt.toBannerSize(this));

        layout.setLayoutParams(createLayoutParams());
        layout.setLevelPlayBannerListener(this);

        // Registering the layout here makes any later requestAd, from this agent or another, fail
        // with 5000 until destroyBanner clears the reference or the layout is collected.
        IronSourceUtilsKt.bannerLayoutRef = new WeakReference<>(layout);
        IronSource.loadBanner(layout);
        bannerLayout = layout;
    }

    /**
     * Tears the layout down, then reports a load failure with the message "Impression done" and
     * the codes 1001 and 0.
     */
    @Override
    public void impressionComplete() {
        destroyBanner();
        onAdFailedToLoad("Impression done", 1001, 0);
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        // destroyBanner reads bannerLayout, so it must run before the field is cleared below. In
        // the reverse order, the SDK banner, the shared reference and the impression listener
        // would all be left in place.
        destroyBanner();
        bannerLayout = null;
        adInfo = null;
        identifier = null;
        network = null;
    }

    @Override
    @Nullable
    public View getView() {
        return bannerLayout;
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public void onAdLoaded(AdInfo adInfo) {
        this.adInfo = adInfo;
        // The impression listener is added only once a load succeeds; destroyBanner removes it
        // when this layout is torn down.
        IronSource.addImpressionDataListener(this);
        onAdLoaded();
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        // Load errors are translated by the shared IronSourceUtilsKt helper, the same one the
        // fullscreen agents use.
        IronSourceUtilsKt.reportLoadError(this, error);
    }

    @Override
    public void onAdScreenPresented(AdInfo adInfo) {
    }

    @Override
    public void onAdScreenDismissed(AdInfo adInfo) {
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        onAdClicked();
    }

    @Override
    public void onAdLeftApplication(AdInfo adInfo) {
    }

    @Override
    public void onImpressionSuccess(ImpressionData ad) {
        Intrinsics.checkNotNullParameter(ad, "ad");

        IronSourceUtilsKt.reportImpression(this, ad);
    }

    @Override
    public void setIdentifier(@Nullable String identifier) {
        this.identifier = identifier;
    }

    /**
     * Returns the identifier set through setIdentifier, and falls back to the base class value
     * while none is set.
     */
    @Override
    public String getIdentifier() {
        String identifier = this.identifier;
        return identifier == null
                ? super.getIdentifier()
                : identifier;
    }

    @Override
    public void setNetwork(@Nullable String network) {
        this.network = network;
    }

    /**
     * Falls back to "IronSource" when no network name has been set.
     */
    @Override
    public String getNetwork() {
        String network = this.network;
        return network == null ? "IronSource" : network;
    }

    public final void destroyBanner() {
        IronSourceBannerLayout layout = bannerLayout;
        if (layout != null) {
            Reference ref = IronSourceUtilsKt.bannerLayoutRef;
            // Only the layout still registered in bannerLayoutRef is torn down. Otherwise this agent
            // leaves the shared ref, the listener and the SDK banner alone.
            if (Intrinsics.areEqual(ref != null ? ref.get() : null, layout)) {
                IronSourceUtilsKt.bannerLayoutRef = null;
                IronSource.removeImpressionDataListener(this);
                // The isDestroyed check skips a banner that is already destroyed.
                if (!layout.isDestroyed()) IronSource.destroyBanner(layout);
            }
        }
    }
}
