/*
 * Wraps a loaded Vungle native ad as the mediation layer's asset set. The constructor copies the
 * text, rating and icon fields once, and the create methods supply placeholder views for media and
 * ad choices. bindAdView then finds those placeholders inside the host NativeAdView and registers
 * them with the Vungle ad. After destroy, bindAdView throws.
 */
package com.velvovik.adapters.vungle;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velvovik.mediation.NativeAdAssets;
import com.velvovik.sdk.nativead.NativeAdView;
import com.vungle.ads.NativeAd;

import java.util.ArrayList;

import media.AdMediaView;
import kotlin.math.MathKt;

public final class VungleNativeAd extends NativeAdAssets {

    public NativeAd nativeAd;

    public VungleNativeAd(@NonNull NativeAd ad) {
        nativeAd = ad;
        String title = ad.getAdTitle();
        // An empty string from the SDK becomes null here and for the body, call to action,
        // advertiser and icon, so an empty field reads as absent rather than as blank text.
        this.title = title.isEmpty() ? null : title;
        String body = ad.getAdBodyText();
        this.body = body.isEmpty() ? null : body;
        String callToAction = ad.getAdCallToActionText();
        this.callToAction = callToAction.isEmpty() ? null : callToAction;
        rating = ad.getAdStarRating();

        String sponsored = ad.getAdSponsoredText();
        advertiser = sponsored.isEmpty() ? null : sponsored;
        String icon = ad.getAppIcon();
        iconUri = icon.isEmpty() ? null : Uri.parse(icon);
        mediaContentHeight = 0;
    }

    @Nullable
    @Override
    public View createMediaView(@NonNull Context context) {
        return new AdMediaView(context);
    }

    @Nullable
    @Override
    public View createAdChoicesView(@NonNull Context context) {
        FrameLayout frame = new FrameLayout(context);
        // Converts 20 dp to pixels and rounds. For example, 20 × density 2.625 = 52.5, which
        // rounds to 53 px; bindAdView later looks for this FrameLayout.
        int size = MathKt.roundToInt(20 * context.getResources().getDisplayMetrics().density);
        frame.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        return frame;
    }

    @Override
    public void bindAdView(@NonNull NativeAdView view) {
        final NativeAd vungleAd = this.nativeAd;
        if (vungleAd == null) throw new UnsupportedOperationException();
        // Binding goes ahead only while Vungle still reports the ad as playable; otherwise the
        // caller gets IllegalStateException before any view is touched.
        if (!vungleAd.canPlayAd()) throw new IllegalStateException();

        AdMediaView vungleView;
        ViewGroup mediaFrame = view.getMediaView();
        // Reuses the AdMediaView from createMediaView when it is the first child of the media
        // frame. With no frame, an empty frame or another view type, a fresh AdMediaView is made
        // instead.
        View mediaView = mediaFrame == null ? null : mediaFrame.getChildAt(0);
        if (mediaView instanceof AdMediaView) {
            vungleView = (AdMediaView) mediaView;
        } else {
            vungleView = null;
        }
        if (vungleView == null)
            vungleView = new AdMediaView(view.getContext());

        ArrayList<View> clickableViews = view.getClickableViews();
        // The media view is appended to the host's clickable list, so it reaches Vungle along with
        // the other clickable views.
        clickableViews.add(vungleView);

        ViewGroup choicesFrame = view.getAdChoicesView();
        View choicesChild = choicesFrame == null ? null : choicesFrame.getChildAt(0);
        FrameLayout choices = choicesChild instanceof FrameLayout ? (FrameLayout) choicesChild : null;
        // The ad choices FrameLayout is the first argument when it is found; otherwise the whole
        // NativeAdView takes its place.
        vungleAd.registerViewForInteraction(choices == null ? view : choices, vungleView, view.getIconView(), clickableViews);
    }

    @Override
    public void destroy() {
        NativeAd adInstance = this.nativeAd;
        if (adInstance != null) adInstance.unregisterView();
        this.nativeAd = null;
    }
}
