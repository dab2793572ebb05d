/*
 * Loads and holds a Pangle banner for a mediation banner slot. requestAd picks a banner size from
 * getSizeId and starts an SDK load with this object as the listener. The SDK then calls onAdLoaded
 * or onError, and both pass this holder to BigoAdapterUtils. getView exposes the loaded banner's
 * view, and disposeAd hands the ad to destroyMainThread before clearing the reference.
 */
package com.velvovik.adapters.pangle;

import android.view.View;

import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAd;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdInteractionListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerAdLoadListener;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerRequest;
import com.bytedance.sdk.openadsdk.api.banner.PAGBannerSize;
import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.mediation.BannerAdBase;

public final class PangleBannerAd extends BannerAdBase implements
        PAGBannerAdLoadListener, PAGBannerAdInteractionListener, PangleAdHolder {

    public PangleAd pangleAd;

    public PangleBannerAd(String slotId) {
        super(slotId);
    }

    @Override
    public PangleAd getPangleAd() {
        return pangleAd;
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        destroyMainThread(pangleAd);
        pangleAd = null;
    }

    @Override
    public View getView() {
        PangleAd ad = pangleAd;
        // Returns null before a load, after dispose, or when the held ad is not a banner.
        PAGBannerAd banner = ad instanceof PAGBannerAd ? (PAGBannerAd) ad : null;
        return banner != null ? banner.getBannerView() : null;
    }

    @Override
    public void requestAd() {
        int sizeId = getSizeId();
        // Size mapping: id 1 gives 728x90, id 2 gives 300x250, and any other id falls back to
        // 320x50.
        PAGBannerRequest request = new PAGBannerRequest(sizeId == 1
                ? PAGBannerSize.BANNER_W_728_H_90 : sizeId == 2
                ? PAGBannerSize.BANNER_W_300_H_250 : PAGBannerSize.BANNER_W_320_H_50);

        PAGBannerAd.loadAd(getPlacementId(), request, this);
    }

    @Override
    public void onDestroyMainThread(Object ad) {
        super.onDestroyMainThread(ad);
        // Only banner ads get the SDK destroy call; any other object gets just the base handling.
        if (ad instanceof PAGBannerAd) {
            ((PAGBannerAd) ad).destroy();
        }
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
     * Banner impressions are not forwarded to the mediation layer.
     */
    @Override
    public void onAdShowed() {

    }

    /**
     * Banner dismissals are not forwarded either.
     */
    @Override
    public void onAdDismissed() {

    }

    @Override
    public void onAdLoaded(Object ad) {
        // An ad of any other type throws here. The interaction listener is attached only when
        // handlePangleAdLoaded accepts the banner.
        PAGBannerAd banner = (PAGBannerAd) ad;
        if (BigoAdapterUtils.handlePangleAdLoaded(this, banner)) {
            if (banner != null) banner.setAdInteractionListener(this);
            onAdLoaded();
        }
    }
}
