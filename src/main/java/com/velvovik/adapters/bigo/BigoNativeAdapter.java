package com.velvovik.adapters.bigo;

import android.view.View;

import com.velvovik.mediation.BannerAdBase;
import com.velvovik.sdk.base.TaskScheduler;

import org.json.JSONException;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.NativeAd;
import sg.bigo.ads.api.NativeAdLoader;
import sg.bigo.ads.api.NativeAdRequest;

/**
 * Native adapter that wraps the loaded Bigo ad in the SDK's NativeAd and exposes its view as the
 * banner view.
 */
public final class BigoNativeAdapter extends BannerAdBase implements BigoAdProvider,
        AdLoadListener, AdInteractionListener {

    public Ad ad;
    public com.velvovik.sdk.nativead.NativeAd nativeAd;
    public View adView;

    public BigoNativeAdapter(String id) {
        super(id);
        setWaitForPayments(true);
    }

    @Override
    public void requestAd() throws JSONException {
        NativeAdRequest request = new NativeAdRequest.Builder()
                .withSlotId(getPlacementId())
                .build();

        NativeAdLoader loader = new NativeAdLoader.Builder()
                .withAdLoadListener(this)
                .withExt(BigoAdapterUtils.getMediationInfo())
                .build();
        loader.loadAd(request);
    }

    @Override
    public Ad getAd() {
        return ad;
    }

    @Override
    public void onDestroyMainThread(Object target) {
        if (target instanceof com.velvovik.sdk.nativead.NativeAd) {
            ((com.velvovik.sdk.nativead.NativeAd) target).destroy();
        }
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        // Only the SDK's NativeAd is destroyed here. onDestroyMainThread ignores other types, and
        // the raw ad is just cleared.
        destroyMainThread(nativeAd);
        nativeAd = null;
        adView = null;
        ad = null;
    }

    @Override
    public View getView() {
        return adView;
    }

    @Override
    public void onError(AdError error) {
        BigoAdapterUtils.onBigoLoadFailed(this, error);
    }

    @Override
    public void onAdError(AdError error) {
        BigoAdapterUtils.onBigoLoadFailed(this, error);
    }

    @Override
    public void onAdImpression() {
        onAdRevenuePaid();
    }

    @Override
    public void onAdOpened() {
        // Not used
    }

    @Override
    public void onAdLoaded(Ad loadedAd) {
        NativeAd ad = (NativeAd) loadedAd;
        setCreativeIdentifier(ad.getCreativeId());
        this.ad = ad;
        ad.setAdInteractionListener(this);
        // Building the SDK's NativeAd is deferred to the scheduler, and the load is not reported
        // until run completes.
        TaskScheduler.schedule(10, this::renderLoadedAd);
    }

    private void renderLoadedAd() {
        try {
            // A failure while wrapping the assets is reported as a load failure instead of
            // escaping the scheduled task. TaggedRunnable case 13 wraps them, renders their view and reports
            // the load.
            new androidx.activity.TaggedRunnable(this, 13).run();
        } catch (Throwable e) {
            onAdFailedToLoad(e.getMessage(), 0, -1);
        }
    }
}
