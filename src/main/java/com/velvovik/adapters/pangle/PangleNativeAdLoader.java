/*
 * Loads a Pangle native ad through a banner-style mediation slot. requestAd starts an SDK native
 * load with this object as the listener, and load results go through BigoAdapterUtils. When that
 * helper accepts the ad, nothing is reported inline; a tagged task on this loader is queued on
 * TaskScheduler instead. getView returns the view field, which disposeAd clears along with the ad.
 */
package com.velvovik.adapters.pangle;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest;
import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.mediation.BannerAdBase;
import com.velvovik.sdk.base.TaskScheduler;

public final class PangleNativeAdLoader extends BannerAdBase implements
        PAGNativeAdLoadListener, PAGNativeAdInteractionListener, PangleAdHolder {

    public PangleAd pangleAd;
    public View view;

    public PangleNativeAdLoader(String slotId) {
        super(slotId);
    }

    @Override
    public PangleAd getPangleAd() {
        return pangleAd;
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        view = null;
        pangleAd = null;
    }

    @Override
    public View getView() {
        return view;
    }

    @Override
    public void requestAd() {
        PAGNativeRequest request = new PAGNativeRequest();
        PAGNativeAd.loadAd(getPlacementId(), request, this);
    }

    @Override
    public void onError(int code, String message) {
        BigoAdapterUtils.onPangleLoadFailed(this, code, message);
    }

    @Override
    public void setPangleAd(PangleAd ad) {
        pangleAd = ad;
    }

    /**
     * Show and dismiss events are not forwarded to the mediation layer.
     */
    @Override
    public void onAdShowed() {

    }

    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdLoaded(Object ad) {
        if (BigoAdapterUtils.handlePangleAdLoaded(this, (PAGNativeAd) ad)) {
            // The follow-up runs as a tagged task on this loader, queued with a value of 10
            // instead of being called directly.
            TaskScheduler.schedule(10, new androidx.activity.TaggedRunnable(this, 14));
        }
    }
}
