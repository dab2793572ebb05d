/*
 * One listener that an AdLoader uses for both the native ad and the ad events. Load failures and
 * paid values reach the MediationAdBase through AdMobHelper, and clicks reach it directly.
 */
package com.velvovik.adapters.admob;

import androidx.annotation.NonNull;
import androidx.fragment.app.AdMobNativeLoadedTask;

import com.velvovik.mediation.MediationAdBase;
import com.velvovik.sdk.base.TaskScheduler;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;

public final class AdMobNativeListener extends AdListener implements NativeAd.OnNativeAdLoadedListener,
		OnPaidEventListener {

	/**
	 * The adapter that receives every event, fixed at construction.
	 */
	public final MediationAdBase listener;

	public AdMobNativeListener(MediationAdBase listener) {
		this.listener = listener;
	}

	@Override
	public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
		// The loaded ad is not delivered here directly; it is scheduled through TaskScheduler with
		// AdMobNativeLoadedTask.
		TaskScheduler.schedule(10, new AdMobNativeLoadedTask(nativeAd, this, 20));
	}

	@Override
	public void onAdFailedToLoad(@NonNull LoadAdError error) {
		AdMobHelper.reportLoadError(listener, error);
	}

	@Override
	public void onAdClicked() {
		listener.onAdClicked();
	}

	@Override
	public void onPaidEvent(@NonNull AdValue value) {
		AdMobHelper.reportAdRevenue(listener, value);
	}
}
