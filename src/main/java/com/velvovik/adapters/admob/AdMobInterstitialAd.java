/*
 * Interstitial adapter. onRequestMainThread loads an AdManagerInterstitialAd, keeps it with its
 * response id as creative identifier, and reports onAdLoaded; load errors go to
 * AdMobHelper.reportLoadError. showAd attaches a new AdMobInterstitialCallback as both the
 * full-screen and the paid-event listener before showing. disposeAd detaches the full-screen
 * callback and clears both fields.
 */
package com.velvovik.adapters.admob;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.velvovik.mediation.MediationAdBase;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd;
import com.google.android.gms.ads.admanager.AdManagerInterstitialAdLoadCallback;

public class AdMobInterstitialAd extends MediationAdBase {

	public AdManagerInterstitialAd interstitialAd;
	public AdMobInterstitialCallback callback;

	public AdMobInterstitialAd(String placementId) {
		super(placementId);
		setWaitForPayments(true);
	}

	@Override
	public final boolean isAdCached() {
		// The base cache state alone is not enough; an SDK ad must also be held.
		return super.isAdCached() && interstitialAd != null;
	}

	@Override
	public final void disposeAd() {
		super.disposeAd();
		callback = null;
		AdManagerInterstitialAd ad = interstitialAd;
		if (ad != null) {
			// Detaching keeps a disposed ad from sending further full-screen events to this
			// adapter.
			ad.setFullScreenContentCallback(null);
		}
		interstitialAd = null;
	}

	@Override
	public final void requestAd() {
		requestMainThread();
	}

	@Override
	public final void onRequestMainThread() {
		AdManagerInterstitialAd.load(getContextService().getContext(), getPlacementId(),
				AdMobHelper.buildAdRequest(this).build(),
				new AdManagerInterstitialAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull AdManagerInterstitialAd ad) {
						interstitialAd = ad;
						setCreativeIdentifier(ad.getResponseInfo().getResponseId());
						AdMobInterstitialAd.this.onAdLoaded();
					}

					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError error) {
						AdMobHelper.reportLoadError(AdMobInterstitialAd.this, error);
					}
				});
	}

	@Override
	public final void showAd(@NonNull Activity activity) {
		AdManagerInterstitialAd ad = interstitialAd;
		// With nothing loaded, the base class hears onAdNotReadyToShow and no callback is
		// attached.
		if (ad == null) {
			onAdNotReadyToShow();
			return;
		}
		callback = new AdMobInterstitialCallback(this);
		ad.setFullScreenContentCallback(callback);
		ad.setOnPaidEventListener(callback);
		ad.show(activity);
	}
}
