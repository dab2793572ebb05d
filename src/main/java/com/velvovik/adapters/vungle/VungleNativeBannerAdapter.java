/*
 * Adapts a Vungle NativeAd so it can fill the banner slot of the mediation base. requestAd creates
 * a NativeAd, loads it with the stored markup and keeps it in bannerAd. The SDK then calls back
 * through the NativeAdListener methods here. A load callback for the current bannerAd records its
 * creative id and schedules a task that wraps the ad in a VungleNativeAd and builds the view that
 * getView returns. disposeAd destroys that wrapper through destroyMainThread and clears all three
 * fields, so any late callback no longer matches bannerAd and is dropped.
 */
package com.velvovik.adapters.vungle;

import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.mediation.BannerAdBase;
import com.velvovik.sdk.base.TaskScheduler;
import com.vungle.ads.BaseAd;
import com.vungle.ads.NativeAd;
import com.vungle.ads.NativeAdListener;
import com.vungle.ads.VungleError;

import dispatch.AdRequestException;

import java.util.Objects;

/**
 * Shows a banner-format ad built from a Vungle NativeAd, which is rendered into a view created
 * from its assets.
 */
public final class VungleNativeBannerAdapter extends BannerAdBase implements NativeAdListener {

    /**
     * The ad of the latest request. Load and load-failure callbacks are compared against it, so
     * those from any other ad are dropped. disposeAd sets it to null.
     */
    public NativeAd bannerAd;
    public View view;
    /**
     * Set only by the main-thread task in onAdLoaded. isAdCached requires it, and disposeAd hands
     * it to destroyMainThread.
     */
    public VungleNativeAd nativeAd;

    /**
     * Passed unchanged to every NativeAd.load call. Because it is final, every request made by one
     * adapter loads the same markup.
     */
    public final String adMarkup;

    public VungleNativeBannerAdapter(String placementId, String adMarkup) {
        super(placementId);
        this.adMarkup = adMarkup;
    }

    // region Adapter getter

    @Override
    @Nullable public View getView() {
        return view;
    }

    // endregion
    // region Base listener

    @Override
    public void onAdImpression(@NonNull BaseAd baseAd) {
        // An impression is reported as paid revenue.
        this.onAdRevenuePaid();
    }

    @Override
    public void onAdClicked(@NonNull BaseAd baseAd) {
        this.onAdClicked();
    }

    @Override
    public void onAdFailedToPlay(@NonNull BaseAd baseAd, @NonNull VungleError adError) {
        // A play failure is not compared with bannerAd and goes to the same helper as a load
        // failure.
        BigoAdapterUtils.onVungleLoadFailed(this, adError);
    }

    /**
     * Start, end and leaving the app are not forwarded to the base. Only impressions, clicks and
     * failures are.
     */
    @Override
    public void onAdStart(@NonNull BaseAd baseAd) {
    }

    @Override
    public void onAdEnd(@NonNull BaseAd baseAd) {
    }

    @Override
    public void onAdLeftApplication(@NonNull BaseAd baseAd) {
    }

    // endregion
    // region BannerView

    @Override
    public void requestAd() throws AdRequestException {
        // A new NativeAd is created for each request and becomes the only ad whose load callback
        // is accepted.
        NativeAd bannerAd = new NativeAd(findActivity(), getPlacementId());
        bannerAd.setAdListener(this);
        bannerAd.setAdOptionsPosition(1);
        bannerAd.load(adMarkup);
        this.bannerAd = bannerAd;
    }

    @Override
    public boolean isAdCached() {
        // This reports cached only after the main-thread task has wrapped the loaded ad. Between
        // the SDK load callback and that task, it still reports not cached.
        return super.isAdCached() && nativeAd != null;
    }

    @Override
    public void onAdFailedToLoad(@NonNull BaseAd baseAd, @NonNull VungleError adError) {
        // Like a load, a failure of an ad other than the current bannerAd is ignored.
        if (!Objects.equals(bannerAd, baseAd)) return;
        BigoAdapterUtils.onVungleLoadFailed(this, adError);
    }

    @AnyThread
    @Override
    public void onAdLoaded(@NonNull BaseAd baseAd) {
        // Callbacks from any ad other than the current bannerAd are ignored, so an earlier request
        // cannot replace the current banner.
        if (!Objects.equals(bannerAd, baseAd)) return;

        // The creative id is recorded on the callback thread, before the scheduled task checks
        // bannerAd again.
        setCreativeIdentifier(baseAd.getCreativeId());
        // The callback may arrive on any thread, so the wrapper and view are built in a task
        // posted to the main thread.
        TaskScheduler.schedule(10, () -> {
            // A dispose or a new request in between has replaced the loaded ad.
            if (!Objects.equals(bannerAd, baseAd)) return;
            VungleNativeAd nativeAd = new VungleNativeAd(bannerAd);
            this.nativeAd = nativeAd;
            // createAdView reports the load, whose success runs after view is set, so getView
            // already returns it when the base is notified.
            view = nativeAd.createAdView(this, getSize());
        });
    }

    @Override
    public void onDestroyMainThread(@NonNull Object ad) {
        super.onDestroyMainThread(ad);
        // Only VungleNativeAd instances are destroyed here. A null or other object passes through
        // untouched.
        if (ad instanceof VungleNativeAd) ((VungleNativeAd) ad).destroy();
    }

    @MainThread
    @Override
    public void disposeAd() {
        super.disposeAd();

        // nativeAd may be null here. The fields are cleared afterwards, so getView returns null
        // after disposal.
        destroyMainThread(nativeAd);
        // Once bannerAd is null, a pending onAdLoaded task and any later SDK callback fail their
        // bannerAd check and do nothing.
        nativeAd = null;
        bannerAd = null;
        view = null;
    }

    // endregion
}
