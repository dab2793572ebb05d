/*
 * Loads and shows an AdMob app open ad. The loaded SDK ad is kept in appOpenAd, and its price is
 * reported by getCpm. load stores the AdLoader and starts an SDK load in landscape or portrait
 * orientation. When the load succeeds, the ad is stored, its response id becomes the creative
 * identifier, and the loader hears onAdLoaded. When it fails, the ad is cleared and the loader
 * hears onAdFailed with the SDK error code. show only works after a successful load, and it sends
 * full-screen events to an AdMobFullScreenCallback.
 */
package com.velvovik.adapters.admob;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.mediation.AppOpenAdapter;
import com.velvovik.mediation.MediationAdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import ads.AdCallback;
import ads.AdLoader;
import ads.AdType;

public final class AdMobAppOpenAd extends MediationAdRequest implements AppOpenAdapter {

	public AppOpenAd appOpenAd;
	public double cpm;
	/**
	 * Set for one load and cleared by whichever result callback runs, so at most one result
	 * reaches each loader.
	 */
	public AdLoader listener;
	/** The manager that hears the ad's paid events. */
	public final ads.AppOpenAd manager;

	public AdMobAppOpenAd(String placementId, ads.AppOpenAd manager) {
		super(placementId, "AdMob");
		this.manager = manager;
		setPriceAccuracy(2);
	}

	@Override
	public AdType getAdType() {
		return AdType.None;
	}

	@Override
	public double getCpm() {
		return cpm;
	}

	public void load(Context context, boolean isLandscape, AdLoader callback) {
		listener = callback;

		AppOpenAd.load(context, getPlacementId(), AdMobHelper.buildAdRequest(this).build(),
				isLandscape ? AppOpenAd.APP_OPEN_AD_ORIENTATION_LANDSCAPE : AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
				new AppOpenAd.AppOpenAdLoadCallback() {
					@Override
					public void onAdLoaded(@NonNull AppOpenAd ad) {
						appOpenAd = ad;
						ad.setOnPaidEventListener(new com.applovin.exoplayer2.a.i_2(AdMobAppOpenAd.this, manager, 0));
						setCreativeIdentifier(ad.getResponseInfo().getResponseId());

						// A throwing loader is caught and logged, so the SDK callback finishes and
						// listener is still cleared.
						try {
							if (listener != null)
								listener.onAdLoaded();
						} catch (Throwable e) {
							Log.e("CAS", "App Open Ad exception on loaded", e);
						}
						listener = null;
					}

					@Override
					public void onAdFailedToLoad(@NonNull LoadAdError error) {
						// Dropping any earlier ad means a later show reports onShowFailed instead
						// of showing an old ad.
						appOpenAd = null;

						try {
							if (listener != null) {
								listener.onAdFailed(new ads.AdError(error.getCode()));
							}
						} catch (Throwable e) {
							Log.e("CAS", "App Open Ad exception on loaded", e);
						}
						listener = null;
					}
				});
	}

	/** Shows the loaded ad; its full-screen events reach the callback, or onShowFailed with none loaded. */
	public void show(Activity activity, AdCallback callback) {
		// Read once, so the null check and the show act on the same instance.
		AppOpenAd ad = appOpenAd;
		if (ad == null) {
			callback.onShowFailed(BigoAdapterUtils.getErrorMessage(1001));
			return;
		}
		ad.setFullScreenContentCallback(new AdMobFullScreenCallback(callback, this));
		ad.show(activity);
	}
}
