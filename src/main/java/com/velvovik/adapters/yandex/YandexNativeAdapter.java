/*
 * Yandex native ad adapter that shows the ad through the banner base class. onRequestMainThread
 * starts a NativeAdLoader with automatic image loading. onAdLoaded wraps the result in a
 * YandexNativeAd, and the view that object builds is stored for getView. This adapter is also the
 * ad's event listener, so impressions reach YandexAdHelper until YandexNativeAd.destroy removes
 * it.
 */
package com.velvovik.adapters.yandex;

import android.content.Context;
import android.view.View;

import androidx.annotation.AnyThread;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.mediation.BannerAdBase;
import com.velvovik.sdk.base.TaskScheduler;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;

public final class YandexNativeAdapter extends BannerAdBase implements NativeAdLoadListener, NativeAdEventListener {

    public View view;

    public YandexNativeAdapter(@NonNull String placement) {
        super(placement);
        setWaitForPayments(true);
    }

    @Override
    public void requestAd() {
        requestMainThread();
    }

    @MainThread
    @Override
    public void onRequestMainThread() {
        NativeAdRequestConfiguration.Builder configuration = new NativeAdRequestConfiguration.Builder(getPlacementId())
                .setShouldLoadImagesAutomatically(true);

        NativeAdLoader loader = new NativeAdLoader(getContext());
        loader.setNativeAdLoadListener(this);
        loader.loadAd(configuration.build());
    }

    @MainThread
    public void disposeAd() {
        super.disposeAd();
        // Clearing the view makes getView return null once the ad is disposed.
        setView(null);
    }

    public void setView(@Nullable View view) {
        this.view = view;
    }

    @Nullable
    @Override
    public View getView() {
        return view;
    }

    // region AdLoadListener

    @AnyThread
    @Override
    public void onAdLoaded(@NonNull NativeAd ad) {
        // The listener is set before the scheduled wrap runs, so this adapter receives the ad's
        // events even before any view exists.
        ad.setNativeAdEventListener(this);
        // The context is read now, on the callback thread, and captured for the scheduled task.
        Context context = getContext();

        // Building the asset wrapper and its view is deferred to a TaskScheduler task instead of
        // being done inside the load callback.
        TaskScheduler.schedule(10, () -> {
            YandexNativeAd nativeAd = new YandexNativeAd(ad, context);
            // createAdView reports the load, and the base checks it in a posted task, so getView
            // already returns the view by then.
            setView(nativeAd.createAdView(this, getSize()));
        });
    }

    @Override
    public void onAdFailedToLoad(@NonNull AdRequestError error) {
        // Load errors go to the shared helper, as in the banner and interstitial adapters.
        YandexAdHelper.handleLoadError(this, error);
    }

    // endregion
    // region Listener

    @Override
    public void onLeftApplication() {
    }

    @Override
    public void onReturnedToApplication() {
    }

    @Override
    public void onImpression(@Nullable ImpressionData data) {
        YandexAdHelper.handleImpressionData(this, data);
    }

}
