// Stand-in for Vungle (an ad service): a banner (BannerAd); loaded, its view reports the impression when attached to a window.
package com.vungle.ads;

import android.content.Context;
import android.view.View;

public class BannerAd extends BaseAd {
    private BannerAdListener listener;
    private BannerView view;

    /**
     * The size argument is ignored in this stub, unlike Vungle, whose banner is laid out at the
     * BannerAdSize passed here.
     */
    public BannerAd(Context context, String placementId, BannerAdSize size) {
        super(context, placementId);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    @Override
    protected void loaded(VungleError error) {
        if (listener == null) return;
        if (error != null) {
            listener.onAdFailedToLoad(this, error);
            return;
        }
        BannerAdListener shown = listener;
        view = new BannerView(context, () -> shown.onAdClicked(this));
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                shown.onAdStart(BannerAd.this);
                shown.onAdImpression(BannerAd.this);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
        listener.onAdLoaded(this);
    }

    public BannerView getBannerView() {
        return view;
    }

    public void finishAd() {
        listener = null;
    }
}
