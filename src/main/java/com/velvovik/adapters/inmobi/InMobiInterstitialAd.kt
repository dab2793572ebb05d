/*
 * Holds one InMobi interstitial that is created lazily and reused for preload, request and show.
 * Preload takes its Activity from the given context if that context is an Activity, and otherwise
 * from findActivity. The request path uses findActivity alone. With a bidding callback a request
 * calls preloadManager.load to finish the fetched ad; without one it calls load. The inner
 * listener maps InMobi load, show, click, dismiss and reward events onto the base-class callbacks,
 * and sends fetch results only to the bidding ad. isAdCached also depends on the interstitial
 * reference, which disposeAd clears.
 */
package com.velvovik.adapters.inmobi

import android.app.Activity
import android.content.Context
import com.velvovik.mediation.MediationAdBase
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

/**
 * Interstitial for one InMobi placement. A bidding ad callback routes the fetch events of preload
 * to that agent.
 */
internal class InMobiInterstitialAd(val placement: Long, callback: InMobiBiddingAd?)
    : MediationAdBase(placement.toString()), InMobiBiddingAd.Preloadable {

    private var interstitial: InMobiInterstitial? = null
    /**
     * Declared after the interstitial field but passed to every InMobiInterstitial at
     * construction; its callback also chooses the load path.
     */
    private val eventListener = InMobiInterstitialEventListener(callback)

    init {
        isShowWithoutNetwork = false
    }

    /**
     * If the context is not an Activity and findActivity yields null, that null is passed on to
     * the InMobiInterstitial constructor.
     */
    override fun preload(context: Context, biddingAd: InMobiBiddingAd) {
        (interstitial ?: createInterstitial((context as? Activity) ?: findActivity()))
            .preloadManager.preload()
    }

    override fun disposeAd() {
        super.disposeAd()
        interstitial = null
    }

    /**
     * Privacy extras are set before the instance is stored or returned, so they are in place
     * before any preload or load call.
     */
    private fun createInterstitial(activity: Activity?): InMobiInterstitial {
        val interstitial = InMobiInterstitial(activity, placement, eventListener)
        interstitial.setExtras(InMobiUtils.createPrivacyMap(getPrivacySettings()))
        this.interstitial = interstitial
        return interstitial
    }

    /**
     * After disposeAd clears the interstitial, this reports false even if the base state still
     * counts the ad as cached.
     */
    override fun isAdCached(): Boolean {
        return super.isAdCached() && interstitial != null
    }

    override fun onRequestMainThread() {
        // Unlike preload, this path ignores any context and uses findActivity only.
        val interstitial = interstitial ?: createInterstitial(findActivity())
        // A bidding ad loads the ad that was preloaded for it
        if (eventListener.callback != null) {
            interstitial.preloadManager.load()
        } else {
            interstitial.load()
        }
    }

    override fun requestAd() = requestMainThread()

    override fun showAd(activity: Activity) {
        val interstitial = interstitial
        // Readiness is checked at show time. A disposed or not-yet-ready ad reports
        // onAdNotReadyToShow instead of calling show.
        if (interstitial != null && interstitial.isReady) {
            interstitial.show()
        } else {
            onAdNotReadyToShow()
        }
    }

    private inner class InMobiInterstitialEventListener(val callback: InMobiBiddingAd?) : InterstitialAdEventListener() {

        override fun onAdLoadSucceeded(inMobiInterstitial: InMobiInterstitial, adMetaInfo: AdMetaInfo) {
            setCreativeIdentifier(adMetaInfo.creativeID)
            onAdLoaded()
        }

        override fun onAdLoadFailed(inMobiInterstitial: InMobiInterstitial, status: InMobiAdRequestStatus) {
            onAdFailedToLoad(status.message, InMobiUtils.toErrorCode(status))
        }

        override fun onAdDisplayFailed(inMobiInterstitial: InMobiInterstitial) {
            // This callback carries no status, so the failure is reported with a bare Exception
            // that has no message.
            onAdFailedToShow(Exception())
        }

        override fun onAdDisplayed(
            inMobiInterstitial: InMobiInterstitial,
            adMetaInfo: AdMetaInfo
        ) {
            onAdShown()
        }

        override fun onAdDismissed(inMobiInterstitial: InMobiInterstitial) {
            onAdClosed()
        }

        override fun onAdClicked(inMobiInterstitial: InMobiInterstitial, mapData: MutableMap<Any, Any>) {
            this@InMobiInterstitialAd.onAdClicked()
        }

        /**
         * An unlocked reward is reported to the base as completion of the ad.
         */
        override fun onRewardsUnlocked(inMobiInterstitial: InMobiInterstitial, mapData: MutableMap<Any?, Any?>) {
            onAdCompleted()
        }

        override fun onAdFetchSuccessful(inMobiInterstitial: InMobiInterstitial, adMetaInfo: AdMetaInfo) {
            // Fetch results from preload go only to the bidding ad, not to the load callbacks.
            callback?.notifyLoaded(this@InMobiInterstitialAd, adMetaInfo)
        }

        override fun onAdFetchFailed(
            inMobiInterstitial: InMobiInterstitial,
            status: InMobiAdRequestStatus
        ) {
            callback?.notifyLoadFailed(this@InMobiInterstitialAd, status)
        }
    }
}
