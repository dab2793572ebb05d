package com.velvovik.adapters.vungle;

import android.view.Gravity;
import android.view.View;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.mediation.BannerAdBase;

import dispatch.AdError;

import util.dispatch.o_2;
import util.dispatch.q_2;
import util.dispatch.r_2;
import util.dispatch.s_2;

/**
 * Serves bid markup through the SDK banner view; the loaded view is exposed via getView() and the
 * request object is torn down on dispose.
 */
public final class VungleBannerAdapter extends BannerAdBase implements s_2 {

    public final String adMarkup;
    public com.vungle.ads.a_2 bannerView;
    public o_2 bannerAd;

    public VungleBannerAdapter(String placementId, String adMarkup) {
        super(placementId);
        this.adMarkup = adMarkup;
        // Revenue is reported from onAdImpression, so the base class should wait for that payment
        // event.
        setWaitForPayments(true);
    }

    @Override
    public boolean isAdCached() {
        // Requires a live request object as well as the base state, so a disposed adapter never
        // reports cached content.
        return bannerAd != null && super.isAdCached();
    }

    @Override
    public View getView() {
        return bannerView;
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        // Ends the SDK request on the main thread; both references are cleared afterwards so later
        // callbacks find nothing to attach.
        destroyMainThread(bannerAd);
        bannerAd = null;
        bannerView = null;
    }

    @Override
    public void onRequestMainThread() {
        q_2 adSize;
        // Size id 1 maps to a leaderboard and 2 to MREC; any other id falls back to the standard
        // banner.
        switch (getSizeId()) {
            case 1:
                adSize = q_2.BANNER_LEADERBOARD;
                break;

            case 2:
                adSize = q_2.VUNGLE_MREC;
                break;

            default:
                adSize = q_2.BANNER;
                break;
        }
        o_2 ad = new o_2(getContext(), getPlacementId(), adSize);
        ad.setAdListener(this);
        ad.load(this.adMarkup);
        bannerAd = ad;
    }

    @Override
    public void requestAd() {
        requestMainThread();
    }

    @Override
    public void onDestroyMainThread(Object ad) {
        if (ad instanceof o_2) {
            ((o_2) ad).finishAd();
        }
    }

    @Override
    public void onAdLoaded(r_2 baseAd) {
        // Reads the current field, so a result arriving after dispose is dropped. Success is
        // reported only once a banner view exists.
        o_2 ad = bannerAd;
        if (ad != null) {
            com.vungle.ads.a_2 adView = ad.getBannerView();
            if (adView != null) {
                adView.setLayoutParams(createLayoutParams());
                adView.setGravity(Gravity.CENTER);
                bannerView = adView;
                setCreativeIdentifier(baseAd.getCreativeId());
                onAdLoaded();
            }
        }
    }

    @Override
    public void onAdFailedToLoad(r_2 baseAd, AdError adError) {
        BigoAdapterUtils.onSdkLoadFailed(this, adError);
    }

    @Override
    public void onAdFailedToPlay(r_2 baseAd, AdError adError) {
        BigoAdapterUtils.onSdkLoadFailed(this, adError);
    }

    @Override
    public void onAdImpression(r_2 baseAd) {
        onAdRevenuePaid();
    }

    @Override
    public void onAdClicked(r_2 baseAd) {
        onAdClicked();
    }

    @Override
    public void onAdLeftApplication(r_2 baseAd) {
    }

    @Override
    public void onAdStart(r_2 baseAd) {
    }

    @Override
    public void onAdEnd(r_2 baseAd) {
    }
}
