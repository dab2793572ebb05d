// Stand-in for Google Mobile Ads' NativeAd (an ad service, not served here): a plain ad with its texts and a coloured image.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.OnPaidEventListener;

import java.util.Collections;
import java.util.List;

public class NativeAd {
    /** The ad's value, reported in its paid event. */
    public AdValue value = new AdValue(AdValue.PrecisionType.ESTIMATED, "USD", 1000);
    final AdListener listener;
    OnPaidEventListener paidListener;
    private final String unitId;
    private final MediaContent mediaContent = new MediaContent();

    /**
     * Constructible here; in the SDK, NativeAd is abstract and only the SDK makes instances.
     */
    public NativeAd(String unitId, AdListener listener) {
        this.unitId = unitId;
        this.listener = listener;
    }

    public String getHeadline() { return "Ad " + unitId; }

    public String getBody() { return "A native ad of unit " + unitId; }

    public String getCallToAction() { return "Open"; }

    public Image getIcon() { return null; }

    public Double getStarRating() { return null; }

    public String getAdvertiser() { return "Google"; }

    public String getStore() { return null; }

    public String getPrice() { return null; }

    public MediaContent getMediaContent() { return mediaContent; }

    public List<Image> getImages() { return Collections.emptyList(); }

    public void setOnPaidEventListener(OnPaidEventListener listener) { paidListener = listener; }

    /**
     * Empty here; the SDK's destroy frees the ad's resources.
     */
    public void destroy() {}

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();

        public abstract Uri getUri();
    }
}
