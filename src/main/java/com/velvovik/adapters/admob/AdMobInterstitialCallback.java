/*
 * Passes the full-screen and paid events of an interstitial or rewarded ad to one MediationAdBase.
 */
package com.velvovik.adapters.admob;

import androidx.annotation.NonNull;

import com.velvovik.mediation.MediationAdBase;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;

public final class AdMobInterstitialCallback extends FullScreenContentCallback implements OnPaidEventListener {

	public final MediationAdBase listener;

	public AdMobInterstitialCallback(MediationAdBase listener) {
		this.listener = listener;
	}

	@Override
	public void onAdDismissedFullScreenContent() {
		// For placements with a slash, revenue is marked as paid at dismissal, before onAdClosed.
		if (AdMobHelper.hasPlacementSlash(listener)) {
			listener.onAdRevenuePaid();
		}
		listener.onAdClosed();
	}

	@Override
	public void onAdFailedToShowFullScreenContent(@NonNull AdError error) {
		Throwable t;
		// Codes 2 and 3 are passed on as an Error and any other code as an Exception, each
		// carrying the SDK message.
		switch (error.getCode()) {
		case 2:
		case 3:
			t = new Error(error.getMessage());
			break;
		default:
			t = new Exception(error.getMessage());
			break;
		}
		listener.onAdFailedToShow(t);
	}

	@Override
	public void onAdImpression() {
		listener.onAdShown();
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
