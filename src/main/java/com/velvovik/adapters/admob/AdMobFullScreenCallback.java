package com.velvovik.adapters.admob;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import ads.AdCallback;

/**
 * Forwards the full-screen events of an app open ad to an AdCallback; onShown receives this
 * adapter, not the SDK ad.
 */
public final class AdMobFullScreenCallback extends FullScreenContentCallback {

	public final AdCallback listener;
	public final AdMobAppOpenAd ad;
	public AdMobFullScreenCallback(AdCallback callback, AdMobAppOpenAd ad) {
		this.listener = callback;
		this.ad = ad;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		listener.onClosed();
	}

	@Override
	public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
		// Only the error message is passed on; the error code is dropped.
		listener.onShowFailed(error.getMessage());
	}

	@Override
	public void onAdShowedFullScreenContent() {
		listener.onShown(ad);
	}
}
