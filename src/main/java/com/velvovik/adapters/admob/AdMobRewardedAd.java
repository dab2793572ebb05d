/*
 * Rewarded adapter built like the interstitial one. It loads a RewardedAd, keeps it with its
 * response id as creative identifier, and reports load errors through AdMobHelper. On show it
 * attaches an AdMobInterstitialCallback for full-screen and paid events and passes itself as the
 * reward listener, so an earned reward becomes onAdCompleted.
 */
package com.velvovik.adapters.admob;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.velvovik.mediation.MediationAdBase;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class AdMobRewardedAd extends MediationAdBase implements OnUserEarnedRewardListener {

	public RewardedAd rewardedAd;
	public AdMobInterstitialCallback callback;

	public AdMobRewardedAd(String placementId) {
		super(placementId);
		setWaitForPayments(true);
	}

	@Override
	public final boolean isAdCached() {
		// Cached only when the base class agrees and an SDK ad is held.
		return super.isAdCached() && rewardedAd != null;
	}

	@Override
	public final void disposeAd() {
		// Here the SDK ad is detached and cleared before super.disposeAd runs, whereas the
		// interstitial adapter calls the base class first.
		callback = null;
		RewardedAd ad = rewardedAd;
		if (ad != null) {
			ad.setFullScreenContentCallback(null);
		}
		rewardedAd = null;
		super.disposeAd();
	}

	@Override
	public final void requestAd() {
		requestMainThread();
	}

	@Override
	public final void onRequestMainThread() {
		RewardedAd.load(getContextService().getContext(), getPlacementId(),
				AdMobHelper.buildAdRequest(this).build(),
				new RewardedAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull RewardedAd ad) {
						rewardedAd = ad;
						setCreativeIdentifier(ad.getResponseInfo().getResponseId());
						AdMobRewardedAd.this.onAdLoaded();
					}

					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError error) {
						AdMobHelper.reportLoadError(AdMobRewardedAd.this, error);
					}
				});
	}

	@Override
	public final void showAd(@NonNull Activity activity) {
		RewardedAd ad = rewardedAd;
		if (ad == null) {
			// With nothing loaded, onAdNotReadyToShow is reported and no callback is attached.
			onAdNotReadyToShow();
			return;
		}
		callback = new AdMobInterstitialCallback(this);
		ad.setFullScreenContentCallback(callback);
		ad.setOnPaidEventListener(callback);
		// This adapter is the reward listener, so the SDK's reward arrives in onUserEarnedReward
		// below; the reward's type and amount are not read.
		ad.show(activity, this);
	}

	@Override
	public final void onUserEarnedReward(@NonNull RewardItem reward) {
		onAdCompleted();
	}
}
