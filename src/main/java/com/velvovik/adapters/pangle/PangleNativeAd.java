/*
 * Adapts a loaded Pangle native ad to the mediation native asset model. The constructor copies the
 * title, description, button text, icon URI and a video flag from the ad's data. Media and
 * ad-choices views are requested from the SDK data on each call instead of being cached.
 * bindAdView registers the host view's clickable and call-to-action views with the SDK, together
 * with the stored interaction listener.
 */
package com.velvovik.adapters.pangle;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bytedance.sdk.openadsdk.api.nativeAd.PAGImageItem;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdData;
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdInteractionListener;
import com.velvovik.mediation.NativeAdAssets;
import com.velvovik.sdk.nativead.NativeAdView;

import kotlin.math.MathKt;

import java.util.ArrayList;

public final class PangleNativeAd extends NativeAdAssets {

    public PAGNativeAd nativeAd;
    public final PAGNativeAdInteractionListener interactionListener;

    public PangleNativeAd(PAGNativeAd ad, PAGNativeAdInteractionListener adInteractionListener) {
        interactionListener = adInteractionListener;
        nativeAd = ad;

        PAGNativeAdData data = ad.getNativeAdData();
        title = data.getTitle();
        body = data.getDescription();
        callToAction = data.getButtonText();

        PAGImageItem icon = data.getIcon();
        String iconUrl;
        // iconUri stays null when there is no icon or its URL is null; an empty URL still gets
        // parsed.
        iconUri = icon != null && (iconUrl = icon.getImageUrl()) != null ? Uri.parse(iconUrl) : null;

        sponsoredLabel = null;
        // hasVideo is true only for the video media type; every other type is treated as
        // non-video.
        hasVideo = data.getMediaType() == PAGNativeAdData.PAGNativeMediaType.PAGNativeMediaTypeVideo;
        minImageSize = 0;
        data.getMediaView();
    }

    @Override
    public void destroy() {
        // After destroy the create methods return null and bindAdView throws.
        nativeAd = null;
    }


    @Override
    public View createAdChoicesView(Context context) {
        PAGNativeAd ad = nativeAd;
        PAGNativeAdData data = ad != null ? ad.getNativeAdData() : null;
        View view = data != null ? data.getAdLogoView() : null;
        if (view != null) {
            float density = context.getResources().getDisplayMetrics().density;
            // The logo is sized 25 by 15 density-independent pixels, so at density 2.0 it becomes
            // 50 by 30 pixels.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    MathKt.roundToInt(25 * density),
                    MathKt.roundToInt(15 * density)
            );
            view.setLayoutParams(layoutParams);
        }
        return view;
    }

    @Override
    public View createMediaView(Context context) {
        PAGNativeAd ad = nativeAd;
        PAGNativeAdData data = ad != null ? ad.getNativeAdData() : null;
        // Each call asks the SDK data for its media view again, and returns null once destroy has
        // run.
        return data != null ? data.getMediaView() : null;
    }

    @Override
    public void bindAdView(NativeAdView adView) {
        PAGNativeAd ad = nativeAd;
        if (ad == null)
            throw new UnsupportedOperationException();

        // The first child of the host's media container joins the clickable list, so taps on the
        // SDK media view count as clicks.
        ArrayList<View> clickViews = adView.getClickableViews();
        ViewGroup mediaView = adView.getMediaView();
        if (mediaView != null) {
            View clickMediaView = mediaView.getChildAt(0);
            if (clickMediaView != null) clickViews.add(clickMediaView);
        }
        // Only the call-to-action view goes in the creative list, which the SDK receives
        // separately from the plain clickable views.
        ArrayList<View> creativeViews = new ArrayList<>();
        TextView callToActionView = adView.getCallToActionView();
        if (callToActionView != null) creativeViews.add(callToActionView);

        ad.registerViewForInteraction(adView, clickViews,
                creativeViews, null, interactionListener);
    }
}
