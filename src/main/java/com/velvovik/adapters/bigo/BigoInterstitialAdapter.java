/*
 * Loads and shows a Bigo interstitial for a mediation slot. requestAd builds a slot request and a
 * loader that carries mediation info from BigoAdapterUtils and reports back to this object.
 * onAdLoaded records the creative id and keeps the ad. showAd attaches this object as the
 * interaction listener just before showing. Interaction callbacks become shown, failed-to-show and
 * revenue events, and disposeAd destroys the held ad.
 */
package com.velvovik.adapters.bigo;

import android.app.Activity;

import com.velvovik.mediation.MediationAdBase;

import org.json.JSONException;

import sg.bigo.ads.api.Ad;
import sg.bigo.ads.api.AdError;
import sg.bigo.ads.api.AdInteractionListener;
import sg.bigo.ads.api.AdLoadListener;
import sg.bigo.ads.api.InterstitialAd;
import sg.bigo.ads.api.InterstitialAdLoader;
import sg.bigo.ads.api.InterstitialAdRequest;

public final class BigoInterstitialAdapter extends MediationAdBase implements AdLoadListener,
        AdInteractionListener, BigoAdProvider {

    public Ad ad;

    public BigoInterstitialAdapter(String id) {
        super(id);
        // The base is told to wait for payments, and revenue is reported from onAdImpression.
        setWaitForPayments(true);
    }

    @Override
    public void requestAd() throws JSONException {
        InterstitialAdRequest request = new InterstitialAdRequest.Builder()
                .withSlotId(getPlacementId())
                .build();

        InterstitialAdLoader loader = new InterstitialAdLoader.Builder()
                .withAdLoadListener(this)
                .withExt(BigoAdapterUtils.getMediationInfo())
                .build();
        loader.loadAd(request);
    }

    @Override
    public Ad getAd() {
        return ad;
    }

    @Override
    public void onDestroyMainThread(Object target) {
        // Only Bigo Ad objects are destroyed; a null or any other target is ignored.
        if (target instanceof Ad) {
            ((Ad) target).destroy();
        }
    }

    @Override
    public boolean isAdCached() {
        return super.isAdCached() && ad != null;
    }

    @Override
    public void disposeAd() {
        super.disposeAd();
        // The ad is handed to destroyMainThread before the field is cleared, so the reference is
        // still available for it.
        destroyMainThread(ad);
        ad = null;
    }

    @Override
    public void onError(AdError error) {
        BigoAdapterUtils.onBigoLoadFailed(this, error);
    }

    @Override
    public void onAdOpened() {
        onAdShown();
    }

    @Override
    public void onAdError(AdError error) {
        // An error with code 1003 reaches onAdFailedToShow as an Error, and every other code
        // arrives as an Exception.
        onAdFailedToShow(error.getCode() == 1003 ?
                new Error(error.getMessage()) : new Exception(error.getMessage()));
    }

    @Override
    public void onAdImpression() {
        onAdRevenuePaid();
    }

    @Override
    public void onAdLoaded(Ad ad) {
        InterstitialAd interstitialAd = (InterstitialAd) ad;
        setCreativeIdentifier(interstitialAd.getCreativeId());
        // The ad is stored before onAdLoaded is reported, so isAdCached and showAd can already see
        // it.
        this.ad = interstitialAd;
        onAdLoaded();
    }

    @Override
    public void showAd(Activity activity) {
        Ad ad = this.ad;
        InterstitialAd interstitialAd = null;
        if (ad instanceof InterstitialAd) {
            interstitialAd = (InterstitialAd) ad;
        }
        // A missing, wrongly typed or expired ad is reported as not ready instead of being shown.
        if (interstitialAd == null || interstitialAd.isExpired()) {
            onAdNotReadyToShow();
            return;
        }
        interstitialAd.setAdInteractionListener(this);
        interstitialAd.show(activity);
    }
}
