/*
 * Yandex inline banner adapter. requestAd goes through requestMainThread to onRequestMainThread,
 * which replaces any previous BannerAdView with a new one sized from getSize and loads it with
 * this adapter as the listener. The live banner sits in bannerView, which getView returns. Load
 * failure and disposeAd both route the view through destroyMainThread, which detaches the listener
 * and destroys it. Load errors and impressions go to YandexAdHelper.
 */
package com.velvovik.adapters.yandex;

import android.content.Context;
import android.view.View;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.mediation.BannerAdBase;
import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;

public final class YandexBannerAdapter extends BannerAdBase implements BannerAdEventListener {

    @Nullable
    public BannerAdView bannerView;

    public YandexBannerAdapter(String placementId) {
        super(placementId);
        setWaitForPayments(true);
    }

    @Override
    public void requestAd() {
        requestMainThread();
    }

    @Override
    public void onDestroyMainThread(@NonNull Object ad) {
        super.onDestroyMainThread(ad);
        // Only a BannerAdView gets the Yandex teardown; any other object is left to the base
        // class.
        if (ad instanceof BannerAdView) {
            BannerAdView banner = (BannerAdView) ad;
            banner.setBannerAdEventListener(null);
            banner.destroy();
        }
    }

    @MainThread
    @Override
    public void disposeAd() {
        super.disposeAd();
        // The banner goes to destroyMainThread before the field is cleared, so the view is torn
        // down rather than just dropped.
        destroyMainThread(bannerView);
        bannerView = null;
    }

    @MainThread
    @Override
    public void onRequestMainThread() {
        BannerAdView oldBanner = bannerView;
        if (oldBanner != null) {
            // Teardown of the previous banner is best effort: a failure is logged as a warning and
            // the new request still goes ahead.
            try {
                oldBanner.setBannerAdEventListener(null);
                oldBanner.destroy();
            } catch (Throwable t) {
                warning("Destroy view: " + t);
            }
        }
        bannerView = null;

        Context context = getContext();
        BannerAdView newBanner = new BannerAdView(context);
        newBanner.setVisibility(View.VISIBLE);
        // Visibility is read back after being set. If the view did not take VISIBLE, the request
        // stops with an Error and bannerView stays null.
        if (newBanner.getVisibility() != View.VISIBLE)
            throw new Error("Ad blocked by OS");

        bannerView = newBanner;
        newBanner.setAdUnitId(getPlacementId());
        newBanner.setAdSize(BannerAdSize.inlineSize(context, getSize().width, getSize().height));
        newBanner.setBannerAdEventListener(this);
        newBanner.setLayoutParams(createAdaptiveLayout());

        AdRequest request = new AdRequest.Builder().setParameters(YandexAdHelper.buildRequestParameters()).build();
        newBanner.loadAd(request);
    }

    @Nullable
    @Override
    public View getView() {
        return bannerView;
    }

    @Override
    public void onAdFailedToLoad(@NonNull AdRequestError error) {
        // The failed view is destroyed and cleared before the error is reported, so getView
        // returns null from then on.
        destroyMainThread(bannerView);
        bannerView = null;
        YandexAdHelper.handleLoadError(this, error);
    }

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
