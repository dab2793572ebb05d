/*
 * Loads and exposes a Vungle banner for the mediation layer from bid markup. onRequestMainThread
 * builds a BannerAd sized from getSizeId and loads the markup into it. The SDK then calls back
 * into this listener, where onAdLoaded takes the ad's BannerView as the view that getView returns,
 * and the other callbacks forward clicks, impressions and failures to the base class. disposeAd
 * hands the BannerAd to destroyMainThread and then clears both references.
 */
package com.velvovik.adapters.vungle;

import android.view.Gravity;
import android.view.View;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.mediation.BannerAdBase;
import com.vungle.ads.BannerAd;
import com.vungle.ads.BannerAdListener;
import com.vungle.ads.BannerAdSize;
import com.vungle.ads.BannerView;
import com.vungle.ads.BaseAd;
import com.vungle.ads.VungleError;

public final class VungleBannerAdapter extends BannerAdBase implements BannerAdListener {

    public final String adMarkup;
    public BannerView bannerView;
    public BannerAd bannerAd;

    public VungleBannerAdapter(String placementId, String adMarkup) {
        super(placementId);
        this.adMarkup = adMarkup;
        setWaitForPayments(true);
    }

    @Override
    public boolean isAdCached() {
        // Cached only while the SDK ad object still exists, so a disposed adapter reports false
        // even if the base state says cached.
        return bannerAd != null && super.isAdCached();
    }

    @Override
    public View getView() {
        return bannerView;
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        // The ad is handed over before the field is nulled; onDestroyMainThread below finishes it
        // when it is a BannerAd.
        destroyMainThread(bannerAd);
        bannerAd = null;
        bannerView = null;
    }

    @Override
    public void onRequestMainThread() {
        BannerAdSize adSize;
        // Size id 1 maps to leaderboard and 2 to MREC; any other value, including 0, falls back to
        // the standard banner.
        switch (getSizeId()) {
            case 1:
                adSize = BannerAdSize.BANNER_LEADERBOARD;
                break;

            case 2:
                adSize = BannerAdSize.VUNGLE_MREC;
                break;

            default:
                adSize = BannerAdSize.BANNER;
                break;
        }
        BannerAd ad = new BannerAd(getContext(), getPlacementId(), adSize);
        ad.setAdListener(this);
        ad.load(this.adMarkup);
        // onAdLoaded reads this field to find the view.
        bannerAd = ad;
    }

    @Override
    public void requestAd() {
        requestMainThread();
    }

    @Override
    public void onDestroyMainThread(Object ad) {
        // Objects that are not a BannerAd are ignored.
        if (ad instanceof BannerAd) {
            ((BannerAd) ad).finishAd();
        }
    }

    @Override
    public void onAdLoaded(BaseAd baseAd) {
        BannerAd ad = bannerAd;
        // Load is reported only when both the ad and its BannerView exist; otherwise the callback
        // returns without signalling either load or failure.
        if (ad != null) {
            BannerView adView = ad.getBannerView();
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
    public void onAdFailedToLoad(BaseAd baseAd, VungleError adError) {
        BigoAdapterUtils.onVungleLoadFailed(this, adError);
    }

    @Override
    public void onAdFailedToPlay(BaseAd baseAd, VungleError adError) {
        // Play failures go through the same handler as load failures.
        BigoAdapterUtils.onVungleLoadFailed(this, adError);
    }

    @Override
    public void onAdImpression(BaseAd baseAd) {
        // Each impression is reported as the paid-revenue event.
        onAdRevenuePaid();
    }

    @Override
    public void onAdClicked(BaseAd baseAd) {
        onAdClicked();
    }

    @Override
    public void onAdLeftApplication(BaseAd baseAd) {
    }

    @Override
    public void onAdStart(BaseAd baseAd) {
    }

    @Override
    public void onAdEnd(BaseAd baseAd) {
    }
}
