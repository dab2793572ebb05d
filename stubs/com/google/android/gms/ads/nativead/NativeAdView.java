// Stand-in for Google Mobile Ads' NativeAdView (an ad service, not served here): clicks on its asset views report a click; showing the ad reports its paid event.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public final class NativeAdView extends FrameLayout {
    private final List<View> assets = new ArrayList<>();

    public NativeAdView(Context context) {
        super(context);
    }

    public void setHeadlineView(View view) { assets.add(view); }

    public void setBodyView(View view) { assets.add(view); }

    public void setCallToActionView(View view) { assets.add(view); }

    public void setIconView(View view) { assets.add(view); }

    public void setAdvertiserView(View view) { assets.add(view); }

    public void setStoreView(View view) { assets.add(view); }

    public void setPriceView(View view) { assets.add(view); }

    public void setStarRatingView(View view) { assets.add(view); }

    /**
     * Ignored here; the SDK places the AdChoices overlay in the view given.
     */
    public void setAdChoicesView(AdChoicesView view) {}

    public void setMediaView(MediaView view) { assets.add(view); }

    public void setImageView(View view) { assets.add(view); }

    public void setNativeAd(NativeAd ad) {
        for (View view : assets) view.setOnClickListener(v -> ad.listener.onAdClicked());
        if (ad.paidListener != null) post(() -> ad.paidListener.onPaidEvent(ad.value));
    }
}
