/*
 * Copies the text fields of a loaded Bigo native ad into the SDK's NativeAdAssets and later binds
 * an SDK NativeAdView to that ad. createAdChoicesView and createMediaView build the Bigo views
 * that bindAdView looks for as the first child of the ad-choices and media containers. bindAdView
 * tags the views and registers them with the ad. destroy releases the ad.
 */
package com.velvovik.adapters.bigo;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.velvovik.mediation.NativeAdAssets;
import com.velvovik.sdk.nativead.NativeAdView;

import kotlin.math.MathKt;

import sg.bigo.ads.api.AdOptionsView;
import sg.bigo.ads.api.MediaView;
import sg.bigo.ads.api.NativeAd;

public final class BigoNativeAdAssets extends NativeAdAssets {

    public NativeAd nativeAd;

    public BigoNativeAdAssets(NativeAd ad) {
        nativeAd = ad;

        title = ad.getTitle();
        body = ad.getDescription();
        callToAction = ad.getCallToAction();

        String advertiser;
        CharSequence warning = ad.getWarning();
        // The advertiser field shows the warning text when there is one, else the advertiser name,
        // else null. For example, an empty warning and an empty advertiser give null.
        if (warning.length() == 0) {
            advertiser = ad.getAdvertiser();
            if (advertiser.length() == 0) {
                advertiser = null;
            }
        } else {
            advertiser = ad.getWarning();
        }
        this.advertiser = advertiser;

        hasVideo = ad.getCreativeType() == NativeAd.CreativeType.VIDEO;

        if (ad.hasIcon()) {
            // A transparent ColorDrawable (color 0) is set only when the ad has an icon. The icon
            // view itself is handed to Bigo in bindAdView.
            iconDrawable = new ColorDrawable(0);
        }
        adChoicesPlacement = 0;
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            nativeAd.destroy();
        }
        // A second call finds null and does nothing. After this, bindAdView throws.
        nativeAd = null;
    }

    @Override
    public View createAdChoicesView(Context context) {
        AdOptionsView adOptionsView = new AdOptionsView(context);
        // The 20 dp size is converted to pixels and rounded, so a density of 2.75 gives a 55 by 55
        // pixel square.
        int size = MathKt.roundToInt(20 * context.getResources().getDisplayMetrics().density);
        adOptionsView.setLayoutParams(new FrameLayout.LayoutParams(size, size));
        return adOptionsView;
    }

    @Override
    public View createMediaView(Context context) {
        return new MediaView(context);
    }

    @Override
    public void bindAdView(NativeAdView adView) {
        NativeAd nativeAd = this.nativeAd;
        if (nativeAd == null) {
            throw new UnsupportedOperationException();
        }
        // An expired ad is refused with IllegalStateException instead of being registered.
        if (nativeAd.isExpired()) {
            throw new IllegalStateException();
        }

        // Tags tell Bigo which asset each view shows
        View headline = adView.getHeadlineView();
        if (headline != null) {
            headline.setTag(2);
        }
        View body = adView.getBodyView();
        if (body != null) {
            body.setTag(6);
        }
        View callToAction = adView.getCallToActionView();
        if (callToAction != null) {
            callToAction.setTag(7);
        }
        View advertiser = adView.getAdvertiserView();
        if (advertiser != null) {
            String warning = nativeAd.getWarning();
            // The tag follows the constructor's choice: 10 when there is no warning and the view
            // holds the advertiser name, 8 when it holds the warning.
            advertiser.setTag(warning.length() == 0 ? 10 : 8);
        }
        ViewGroup mediaGroup = adView.getMediaView();
        MediaView mediaView = null;
        if (mediaGroup != null) {
            // Only a MediaView placed as the first child is passed on; in every other case null is
            // registered.
            View child = mediaGroup.getChildAt(0);
            if (child instanceof MediaView) {
                mediaView = (MediaView) child;
            }
        }
        AdOptionsView options = null;
        ViewGroup choicesGroup = adView.getAdChoicesView();
        if (choicesGroup != null) {
            View child = choicesGroup.getChildAt(0);
            if (child instanceof AdOptionsView) {
                options = (AdOptionsView) child;
            }
        }
        // The whole adView is registered together with the optional media, icon and options views
        // and the clickable views.
        nativeAd.registerViewForInteraction(
                adView, mediaView, adView.getIconView(), options, adView.getClickableViews());
    }
}
