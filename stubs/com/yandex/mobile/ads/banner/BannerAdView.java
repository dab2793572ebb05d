// Stand-in for Yandex Mobile Ads (an ad service): a banner view that loads at once, a plain coloured area reporting clicks and its impression once on screen, or no fill (4) for a unit in MobileAds.refusedUnits.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.MobileAds;

public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private BannerAdEventListener listener;
    private boolean loaded;

    public BannerAdView(Context context) {
        super(context);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Ignored here, unlike the SDK, which applies the size.
     */
    public void setAdSize(BannerAdSize size) {
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * Loads at once on the main thread, with no network request, unlike the SDK, which fetches an
     * ad.
     */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (MobileAds.refusedUnits.contains(adUnitId)) {
                listener.onAdFailedToLoad(new AdRequestError(4, "No fill"));
                return;
            }
            loaded = true;
            setBackgroundColor(Color.rgb(255, 87, 34));
            setOnClickListener(v -> {
                if (listener != null) listener.onAdClicked();
            });
            listener.onAdLoaded();
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded && listener != null) listener.onImpression(() -> "{}");
    }

    public void destroy() {
        loaded = false;
    }
}
