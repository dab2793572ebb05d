/*
 * Provides the shared base for Chartboost interstitial and rewarded ads. Subclasses supply the SDK
 * Ad through createAd, and requestAd stores it and either reports it loaded or starts caching. SDK
 * callbacks on this object turn cache, click, show, impression and dismiss events into the
 * mediation base's events. The ad field links requestAd, showAd, isAdCached and disposeAd, and it
 * is null before the first request and after disposal.
 */
package com.velvovik.adapters.chartboost;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chartboost.sdk.ads.Ad;
import com.chartboost.sdk.callbacks.DismissibleAdCallback;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.DismissEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;
import com.velvovik.mediation.MediationAdBase;

public abstract class ChartboostFullscreen extends MediationAdBase
        implements DismissibleAdCallback {

    public Ad ad;

    public ChartboostFullscreen(@NonNull String adUnit) {
        super(adUnit);
    }

    public abstract Ad createAd();

    @Override
    public final boolean isAdCached() {
        // True only when the base reports a cached ad and an SDK ad is held, so after disposeAd
        // this is false whatever the base says.
        return super.isAdCached() && ad != null;
    }

    @Override
    public void requestAd() {
        Ad ad = createAd();
        this.ad = ad;
        // An already cached ad is reported at once; otherwise the result arrives later in
        // onAdLoaded(CacheEvent, CacheError).
        if (ad.isCached()) {
            onAdLoaded();
        } else {
            ad.cache();
        }
    }

    @Override
    public final void showAd(@NonNull Activity activity) {
        Ad current = ad;
        // Readiness is checked against the SDK at show time; a null or uncached ad reports not
        // ready instead of showing.
        if (current != null && current.isCached()) {
            current.show();
        } else {
            onAdNotReadyToShow();
        }
    }

    @Override
    public final void disposeAd() {
        super.disposeAd();
        Ad current = ad;
        if (current != null) {
            current.clearCache();
        }
        ad = null;
    }

    // ####### DismissibleAdCallback ####### //
    // region Information:
    //    The user has tapped on the Ad.
    //    The Ad is about to be dismissed.
    //    Full screen Ad has been shown on the screen.
    // endregion //

    @Override
    public final void onAdClicked(@NonNull ClickEvent clickEvent, @Nullable ClickError error) {
        if (error == null) {
            onAdClicked();
        } else {
            warning("Ad click failed: " + error.getCode().name());
        }
    }

    @Override
    public final void onAdDismiss(@NonNull DismissEvent dismissEvent) {
        // Dismissal is reported as the ad being closed.
        onAdClosed();
    }

    @Override
    public final void onAdLoaded(@NonNull CacheEvent cacheEvent, @Nullable CacheError error) {
        ChartboostAdEvents.handleCacheResult(this, error);
    }

    @Override
    public final void onAdRequestedToShow(@NonNull ShowEvent showEvent) {
    }

    @Override
    public final void onAdShown(@NonNull ShowEvent showEvent, @Nullable ShowError error) {
        // Failed to render the ad on the screen
        if (error != null) {
            // INTERNET_UNAVAILABLE becomes an Error carrying the SDK error text; any other code
            // becomes an Exception named by the code, with the SDK exception as its cause.
            onAdFailedToShow(error.getCode() == ShowError.Code.INTERNET_UNAVAILABLE
                    ? new Error(error.toString()) : new Exception(error.getCode().name(), error.getException()));
        }
    }

    @Override
    public final void onImpressionRecorded(@NonNull ImpressionEvent impressionEvent) {
        // For full-screen ads the recorded impression, not onAdShown(ShowEvent, ShowError),
        // reports the ad as shown, after the creative id is set.
        setCreativeIdentifier(impressionEvent.getAdID());
        onAdShown();
    }
}
