/*
 * Banner adapter that builds an AdManagerAdView on the main thread, sizes it from the requested
 * ads.AdSize, and loads it with a request built by AdMobHelper. requestAd only calls
 * requestMainThread, and the view is created in onRequestMainThread. The view's AdListener
 * forwards load, failure and click events to the base class. Paid values go through onPaidEvent to
 * AdMobHelper.reportAdRevenue. disposeAd hands the view to destroyMainThread and drops the field.
 * pause and resume reach the view only while one exists.
 */
package com.velvovik.adapters.admob;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import com.velvovik.mediation.BannerAdBase;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.admanager.AdManagerAdView;


public class AdMobBannerAd extends BannerAdBase implements OnPaidEventListener {

	public AdManagerAdView adView;

	public AdMobBannerAd(String placementId) {
		super(placementId);
		// Waiting for payments is on only when AdMobHelper.hasPlacementSlash is false for this
		// placement.
		setWaitForPayments(!AdMobHelper.hasPlacementSlash(this));
	}

	@Override
	public View getView() {
		return adView;
	}

	@Override
	public final void disposeAd() {
		super.disposeAd();
		// The field is cleared right after the hand-off, so getView, pause and resume see no view
		// once disposed.
		destroyMainThread(adView);
		adView = null;
	}

	@Override
	public final void onDestroyMainThread(@NonNull Object target) {
		super.onDestroyMainThread(target);
		// Any banner view (AdView or AdManagerAdView) is destroyed here; other targets are left to
		// the base class.
		if (target instanceof BaseAdView) {
			((BaseAdView) target).destroy();
		}
	}

	@Override
	public final void requestAd() {
		requestMainThread();
	}

	@Override
	public final void onRequestMainThread() {
		AdManagerAdView adView = new AdManagerAdView(getContextService().getContext());

		// The view is forced visible and read back. If it is still not VISIBLE, the request fails
		// at once with the values given and no load starts.
		adView.setVisibility(View.VISIBLE);
		if (adView.getVisibility() != View.VISIBLE) {
			onAdFailedToLoad("Ad blocked by OS", 3, 360000);
			return;
		}
		adView.setBackgroundColor(Color.TRANSPARENT);

		// Adaptive sizes pass only the requested width and let the SDK pick the height for the
		// current orientation. Mode 3 passes both width and height. Otherwise the size id picks a
		// fixed size: id 1 gives LEADERBOARD, id 2 gives MEDIUM_RECTANGLE, and any other id, such
		// as 0, gives BANNER.
		AdSize size = null;
		ads.AdSize requestedSize = getSize();
		if (requestedSize.isAdaptive()) {
			size = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(
					getContextService().getContext(), requestedSize.width);
		} else if (requestedSize.mode == 3) {
			// inline adaptive size
			size = AdSize.getInlineAdaptiveBannerAdSize(requestedSize.width, requestedSize.height);
		} else {
			switch (getSizeId()) {
			case 1:
				size = AdSize.LEADERBOARD;
				break;

			case 2:
				size = AdSize.MEDIUM_RECTANGLE;
				break;

			default:
				size = AdSize.BANNER;
				break;
			}
		}
		adView.setAdSize(size);

		adView.setAdUnitId(getPlacementId());
		adView.setAdListener(new AdListener() {
			@Override
			public void onAdLoaded() {
				// The response id is stored as the creative identifier before onAdLoaded is
				// reported, so it is in place when the load is announced.
				BaseAdView baseAdView = adView;
				ResponseInfo responseInfo = baseAdView != null ? baseAdView.getResponseInfo() : null;
				setCreativeIdentifier(responseInfo != null ? responseInfo.getResponseId() : null);
				AdMobBannerAd.this.onAdLoaded();
			}

			@Override
			public void onAdFailedToLoad(@NonNull LoadAdError error) {
				AdMobHelper.reportLoadError(AdMobBannerAd.this, error);
			}

			@Override
			public void onAdClicked() {
				AdMobBannerAd.this.onAdClicked();
			}
		});
		adView.setOnPaidEventListener(this);

		// Assigned before loadAd, so getView and disposeAd already see the view while the load is
		// in flight.
		this.adView = adView;
		adView.loadAd(AdMobHelper.buildAdRequest(this).build());
	}

	@Override
	public void onPaidEvent(@NonNull AdValue value) {
		AdMobHelper.reportAdRevenue(this, value);
	}

	@Override
	public final void pause() {
		BaseAdView adView = this.adView;
		if (adView != null) adView.pause();
	}

	@Override
	public final void resume() {
		BaseAdView adView = this.adView;
		if (adView != null) adView.resume();
	}
}
