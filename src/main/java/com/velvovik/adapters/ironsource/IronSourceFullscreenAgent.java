/*
 * Shared base for the LevelPlay interstitial and rewarded agents. It implements both SDK listener
 * interfaces and turns their callbacks into MediationAdBase events, while subclasses only register
 * their listener, load and show. adInfo is filled when the ad is ready and refreshed when it
 * opens. The subclasses add the impression listener just before showing, and this class removes it
 * on close or on a show failure, so it stays registered only around a show.
 */
package com.velvovik.adapters.ironsource;

import com.velvovik.mediation.MediationAdBase;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;
import com.ironsource.mediationsdk.impressionData.ImpressionData;
import com.ironsource.mediationsdk.impressionData.ImpressionDataListener;
import com.ironsource.mediationsdk.logger.IronSourceError;
import com.ironsource.mediationsdk.model.Placement;
import com.ironsource.mediationsdk.sdk.LevelPlayInterstitialListener;
import com.ironsource.mediationsdk.sdk.LevelPlayRewardedVideoManualListener;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

public abstract class IronSourceFullscreenAgent extends MediationAdBase implements
        LevelPlayRewardedVideoManualListener,
        LevelPlayInterstitialListener,
        IronSourceAd, ImpressionDataListener {

    public @Nullable String identifier;
    public @Nullable String network;
    public @Nullable AdInfo adInfo;

    public IronSourceFullscreenAgent(@NotNull String placementId) {
        super(placementId);

        setWaitForPayments(true);
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        adInfo = null;
        identifier = null;
        network = null;
    }

    @Override
    public AdInfo getAdInfo() {
        return adInfo;
    }

    @Override
    public void onAdReady(AdInfo adInfo) {
        this.adInfo = adInfo;
        onAdLoaded();
    }

    @Override
    public void onAdLoadFailed(IronSourceError error) {
        IronSourceUtilsKt.reportLoadError(this, error);
    }

    @Override
    public void onAdClicked(AdInfo adInfo) {
        onAdClicked();
    }

    @Override
    public void onAdOpened(AdInfo adInfo) {
        // Replaces the AdInfo from the ready callback with the one from the opened ad.
        this.adInfo = adInfo;
        onAdShown();
    }

    @Override
    public void onAdClosed(AdInfo adInfo) {
        // Drops the impression listener that the subclass showAd added.
        IronSource.removeImpressionDataListener(this);
        onAdClosed();
    }

    @Override
    public void onImpressionSuccess(ImpressionData data) {
        Intrinsics.checkNotNullParameter(data, "data");

        IronSourceUtilsKt.reportImpression(this, data);
    }

    @Override
    public void setIdentifier(@Nullable String identifier) {
        this.identifier = identifier;
    }

    /**
     * Falls back to the base identifier while none has been set.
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

    @Override
    public String getNetwork() {
        String network = this.network;
        return network == null ? "IronSource" : network;
    }

    @Override
    public void onAdClicked(Placement placement, AdInfo info) {
        onAdClicked();
    }

    @Override
    public void onAdRewarded(Placement placement, AdInfo info) {
        onAdCompleted();
    }

    /**
     * Does nothing; the shown event comes from onAdOpened.
     */
    @Override
    public void onAdShowSucceeded(AdInfo info) {
    }

    @Override
    public void onAdShowFailed(IronSourceError error, AdInfo info) {
        // A failed show also drops the impression listener, and a null error yields an Exception
        // with a null message.
        IronSource.removeImpressionDataListener(this);
        onAdFailedToShow(new Exception(error != null ? error.getErrorMessage() : null));
    }
}
