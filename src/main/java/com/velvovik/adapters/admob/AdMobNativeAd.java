/*
 * Wraps a loaded SDK NativeAd as NativeAdAssets. The constructor copies the text, icon, rating and
 * store fields into the base fields and works out the media image and aspect ratio.
 * createMediaView and createAdChoicesView supply SDK views. bindAdView later wraps the caller's
 * layout in an SDK NativeAdView, registers whichever asset views that layout has, and then
 * attaches the ad. After destroy, bindAdView throws and createMediaView falls back to the base
 * class.
 */
package com.velvovik.adapters.admob;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.velvovik.mediation.NativeAdAssets;
import com.google.android.gms.ads.MediaContent;
import com.google.android.gms.ads.nativead.AdChoicesView;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.CollectionsKt;

import kotlin.math.MathKt;

public final class AdMobNativeAd extends NativeAdAssets {

	public NativeAd nativeAd;

	public AdMobNativeAd(NativeAd ad) {
		this.nativeAd = ad;

		title = ad.getHeadline();
		body = ad.getBody();
		callToAction = ad.getCallToAction();
		iconDrawable = ad.getIcon() != null ? ad.getIcon().getDrawable() : null;
		iconUri = ad.getIcon() != null ? ad.getIcon().getUri() : null;
		rating = ad.getStarRating();
		advertiser = ad.getAdvertiser();
		domain = ad.getStore();
		price = ad.getPrice();
		sponsoredLabel = "Ad";

		// With media content, the aspect ratio, video flag and main image come from it. Otherwise
		// the first listed image, if any, supplies the drawable and URI, and the ratio is the
		// drawable's width over its height. For example, 1200 by 628 gives about 1.91.
		MediaContent mediaContent = ad.getMediaContent();
		if (mediaContent != null) {
			aspectRatio = mediaContent.getAspectRatio();
			hasVideo = mediaContent.hasVideoContent();
			mediaDrawable = mediaContent.getMainImage();
		} else {
			NativeAd.Image image = CollectionsKt.firstOrNull(ad.getImages());
			if (image != null) {
				mediaDrawable = image.getDrawable();
				mediaUri = image.getUri();
			}
			if (mediaDrawable != null) {
				aspectRatio = (float) mediaDrawable.getIntrinsicWidth() / mediaDrawable.getIntrinsicHeight();
			}
		}
		minImageSize = hasVideo ? 120 : 0;
	}

	@Override
	public View createMediaView(@NotNull Context context) {
		NativeAd ad = nativeAd;
		if (ad != null) {
			MediaContent mediaContent = ad.getMediaContent();
			if (mediaContent != null) {
				MediaView mediaView = new MediaView(context);
				mediaView.setMediaContent(mediaContent);
				return mediaView;
			}
		}
		return super.createMediaView(context);
	}

	@Override
	public View createAdChoicesView(@NotNull Context context) {
		AdChoicesView view = new AdChoicesView(context);
		// A 20 dp square, converted to pixels and rounded: at density 2.75 that is 55 px.
		int size = MathKt.roundToInt(context.getResources().getDisplayMetrics().density * 20f);
		view.setLayoutParams(new FrameLayout.LayoutParams(size, size));
		return view;
	}

	@Override public void bindAdView(@NonNull com.velvovik.sdk.nativead.NativeAdView adView) {
		NativeAd ad = nativeAd;
		// Binding needs a live ad, so a call after destroy throws.
		if (ad == null) throw new UnsupportedOperationException();

		NativeAdView nativeAdView = new NativeAdView(adView.getContext());
		// The SDK view is attached first, and then each asset view the layout provides is
		// registered; null asset views are skipped.
		adView.attachNativeView(nativeAdView);

		if (adView.getHeadlineView() != null) {
			nativeAdView.setHeadlineView(adView.getHeadlineView());
		}
		if (adView.getBodyView() != null) {
			nativeAdView.setBodyView(adView.getBodyView());
		}
		if (adView.getCallToActionView() != null) {
			nativeAdView.setCallToActionView(adView.getCallToActionView());
		}
		if (adView.getIconView() != null) {
			nativeAdView.setIconView(adView.getIconView());
		}
		if (adView.getAdvertiserView() != null) {
			nativeAdView.setAdvertiserView(adView.getAdvertiserView());
		}
		if (adView.getStoreView() != null) {
			nativeAdView.setStoreView(adView.getStoreView());
		}
		if (adView.getPriceView() != null) {
			nativeAdView.setPriceView(adView.getPriceView());
		}
		if (adView.getStarRatingView() != null) {
			nativeAdView.setStarRatingView(adView.getStarRatingView());
		}

		// Only the first child of the AdChoices container counts, and only when it is an SDK
		// AdChoicesView such as the one createAdChoicesView builds.
		ViewGroup adChoices = adView.getAdChoicesView();
		View adChoicesView = adChoices != null ? adChoices.getChildAt(0) : null;
		if (adChoicesView instanceof AdChoicesView) {
			nativeAdView.setAdChoicesView((AdChoicesView) adChoicesView);
		}

		// The first media child is registered as the media view if it is an SDK MediaView, or as
		// the image view if it is an ImageView; any other view is left unregistered.
		ViewGroup media = adView.getMediaView();
		if (media != null) {
			View mediaView = media.getChildAt(0);
			if (mediaView != null) {
				if (mediaView instanceof MediaView) {
					nativeAdView.setMediaView((MediaView) mediaView);
				} else if (mediaView instanceof ImageView) {
					nativeAdView.setImageView(mediaView);
				}
			}
		}

		// The ad is attached only after every asset view is registered.
		nativeAdView.setNativeAd(ad);
	}

	@Override public void destroy() {
		NativeAd ad = nativeAd;
		if (ad != null) {
			ad.destroy();
		}
		// Clearing the field makes a second destroy do nothing and makes later bindAdView calls
		// throw.
		nativeAd = null;
	}
}
