/*
 * Adapts a Chartboost Banner to the mediation banner base. requestAd builds a Banner sized from
 * getSizeId. If the Banner is already cached, it reports the load at once; otherwise the SDK
 * answers in onAdLoaded(CacheEvent, CacheError). The banner field is shared by getView, create,
 * impressionComplete and disposeAd. create sets showRequested, and that flag decides whether
 * impressionComplete or disposeAd clears the SDK cache. disposeAd passes the banner to
 * destroyMainThread before dropping the reference.
 */
package com.velvovik.adapters.chartboost;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chartboost.sdk.Mediation;
import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.events.CacheError;
import com.chartboost.sdk.events.CacheEvent;
import com.chartboost.sdk.events.ClickError;
import com.chartboost.sdk.events.ClickEvent;
import com.chartboost.sdk.events.ImpressionEvent;
import com.chartboost.sdk.events.ShowError;
import com.chartboost.sdk.events.ShowEvent;
import com.velvovik.mediation.BannerAdBase;

public final class ChartboostBanner extends BannerAdBase implements com.chartboost.sdk.callbacks.BannerCallback {

    public final Mediation mediation;
    public Banner banner;
    public boolean showRequested;

    public ChartboostBanner(@NonNull String adUnit, @NonNull Mediation mediation) {
        super(adUnit);
        this.mediation = mediation;
    }

    @Override
    public void requestAd() {
        // The Banner is built with the application context rather than the context object
        // getContext returns.
        Context context = getContext().getApplicationContext();
        final String adUnit = getPlacementId();
        final Banner.BannerSize bannerSize;
        // Size ids map as 1 to LEADERBOARD and 2 to MEDIUM; any other id, such as 0 or 5, falls to
        // STANDARD.
        switch (getSizeId()) {
            case 1:
                bannerSize = Banner.BannerSize.LEADERBOARD;
                break;
            case 2:
                bannerSize = Banner.BannerSize.MEDIUM;
                break;
            default:
                bannerSize = Banner.BannerSize.STANDARD;
                break;
        }
        Banner banner = new Banner(context, adUnit, bannerSize, this, mediation);
        // The banner is stored so getView and create can reach it, cached already or not.
        this.banner = banner;
        // On this path no CacheEvent arrives, so setCreativeIdentifier is not called before the
        // load is reported.
        if (banner.isCached()) {
            onAdLoaded();
            return;
        }
        // Caching finishes later in onAdLoaded(CacheEvent, CacheError).
        banner.cache();
    }

    @Nullable
    @Override
    public View getView() {
        // Null before the first requestAd and after disposeAd.
        return banner;
    }

    @Override
    public void onDestroyMainThread(@NonNull Object target) {
        super.onDestroyMainThread(target);
        // Only Banner targets are detached; any other object gets just the base handling.
        if (target instanceof Banner) ((Banner) target).detach();
    }

    @Override
    public void create() {
        // The flag is set even when no banner exists yet, so a later impressionComplete or
        // disposeAd still sees a show request.
        showRequested = true;
        Banner current = banner;
        if (current == null) return;
        current.show();
    }

    @Override
    public void impressionComplete() {
        // The flag is cleared before the cache, so a second call without a new create returns
        // early and clears nothing.
        if (!showRequested) return;
        showRequested = false;
        Banner current = banner;
        if (current == null) return;
        current.clearCache();
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        Banner current = banner;
        // The banner is read once, before the field is nulled, so the same instance is destroyed
        // and cleared; it may be null.
        destroyMainThread(current);
        if (showRequested) {
            showRequested = false;
            if (current != null) {
                current.clearCache();
            }
        }
        banner = null;
    }

    // ####### BannerCallback ####### //
    // region Information:
    //   The user has tapped on the Ad.
    //   The Ad has been cached successfully and is ready to show.
    //   Displayed on BannerAd only.
    //   Full screen Ad has been shown on the screen.
    // endregion

    @Override
    public void onAdClicked(@NonNull ClickEvent clickEvent, @Nullable ClickError error) {
        if (error == null) {
            onAdClicked();
        } else {
            // A failed click is only logged and is not reported as a click.
            warning("Ad Click failed: " + error.getCode().name());
        }
    }

    @Override
    public void onAdLoaded(@NonNull CacheEvent cacheEvent, @Nullable CacheError error) {
        // The creative id is set before the cache result is handled, so it is recorded on both
        // success and error.
        setCreativeIdentifier(cacheEvent.getAdID());
        ChartboostAdEvents.handleCacheResult(this, error);
    }

    @Override
    public void onAdRequestedToShow(@NonNull ShowEvent showEvent) {
    }

    @Override
    public void onAdShown(@NonNull ShowEvent showEvent, @Nullable ShowError error) {
        // Failed to render the ad on the screen
        if (error != null) {
            // A show failure is only logged; no failure event is raised for banners.
            warning("Show failed: " + error.getCode().name());
        }
    }

    @Override
    public void onImpressionRecorded(@NonNull ImpressionEvent impressionEvent) {
        // For banners an impression only updates the creative id and does not report the ad as
        // shown.
        setCreativeIdentifier(impressionEvent.getAdID());
    }
}
