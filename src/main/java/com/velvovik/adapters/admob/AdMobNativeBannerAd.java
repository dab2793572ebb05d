/*
 * Shows a native ad in a banner slot. onRequestMainThread builds an SDK AdLoader with muted video
 * and AdChoices in the top-right corner, and asks for multiple images for size id 2. One
 * AdMobNativeListener receives both the native ad and the ad events. When a loaded ad reaches
 * onNativeAdLoaded, a banner view is built from it at the requested size, and the ad is kept only
 * if a view came back. disposeAd hands the kept ad to destroyMainThread and drops the view.
 */
package com.velvovik.adapters.admob;

import android.view.View;

import androidx.annotation.NonNull;

import com.velvovik.mediation.BannerAdBase;
import com.velvovik.sdk.nativead.NativeAd;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public final class AdMobNativeBannerAd extends BannerAdBase {

	/**
	 * Created with the banner and reused by every request, so events from any load reach this
	 * instance.
	 */
	public AdMobNativeListener nativeListener = new AdMobNativeListener(this);
	public AdMobNativeAd nativeAd;
	public View view;

	public AdMobNativeBannerAd(String placementId) {
		super(placementId);
		setWaitForPayments(!AdMobHelper.hasPlacementSlash(this));
	}

	@Override
	public View getView() {
		return view;
	}

	@Override
	public void disposeAd() {
		super.disposeAd();
		destroyMainThread(nativeAd);
		nativeAd = null;
		view = null;
	}

	@Override
	public void onDestroyMainThread(@NonNull Object target) {
		super.onDestroyMainThread(target);
		if (target instanceof AdMobNativeAd) {
			((AdMobNativeAd) target).destroy();
		}
	}

	@Override
	public void onRequestMainThread() {
		VideoOptions.Builder videoBuilder = new VideoOptions.Builder().setStartMuted(true);
		NativeAdOptions.Builder options = new NativeAdOptions.Builder()
				.setVideoOptions(videoBuilder.build())
				.setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_RIGHT)
				// size id 2 is MREC
				.setRequestMultipleImages(getSizeId() == 2);

		new AdLoader.Builder(getContext(), getPlacementId())
				.withNativeAdOptions(options.build())
				.forNativeAd(nativeListener)
				.withAdListener(nativeListener)
				.build()
				.loadAd(AdMobHelper.buildAdRequest(this).build());
	}

	@Override
	public void requestAd() {
		requestMainThread();
	}

	@Override
	public void onNativeAdLoaded(@NonNull NativeAd ad) {
		AdMobNativeAd adMobAd = (AdMobNativeAd) ad;
		view = adMobAd.createAdView(this, getSize());
		// If no view is built, the new ad is not kept and nativeAd keeps its previous value.
		if (view != null) nativeAd = adMobAd;
	}
}
