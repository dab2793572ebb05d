/*
 * Shows one InMobi placement as a banner inside a FrameLayout container, which the mediation base
 * gets through getView. The banner and container are built lazily by the first preload or request
 * and then reused, so a preload and the later load act on the same InMobiBanner. Without a bidding
 * callback a request calls load directly. With one, it calls preloadManager.load to finish the ad
 * that preload fetched. One inner listener forwards load results and clicks to the base class and
 * fetch results to the bidding ad. disposeAd clears both references, so the next call builds a new
 * banner.
 */
package com.velvovik.adapters.inmobi

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import com.velvovik.mediation.BannerAdBase
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiBanner
import com.inmobi.ads.listeners.BannerAdEventListener

/**
 * Banner for one InMobi placement. With a bidding ad callback, the fetch events of preload report
 * to that agent, and the load events report to this ad.
 */
internal class InMobiBannerAd(val placement: Long, callback: InMobiBiddingAd?)
    : BannerAdBase(placement.toString()), InMobiBiddingAd.Preloadable {

    /**
     * Built once per ad and attached to every banner that createBanner makes; its callback also
     * chooses the load path in onRequestMainThread.
     */
    private val eventListener = InMobiBannerEventListener(callback)
    private var container: FrameLayout? = null
    private var banner: InMobiBanner? = null

    /**
     * Creates the banner from the application context only when none exists yet, so a later
     * request loads this same preloaded instance.
     */
    override fun preload(context: Context, biddingAd: InMobiBiddingAd) {
        (banner ?: createBanner(context.applicationContext))
            .preloadManager.preload()
    }

    /**
     * With both references cleared, the next preload or request goes through createBanner again.
     */
    override fun disposeAd() {
        super.disposeAd()
        container = null
        banner = null
    }

    /**
     * A previous banner is destroyed first; a failure there is only logged, so a replacement is
     * still built.
     */
    private fun createBanner(context: Context): InMobiBanner {
        try {
            banner?.destroy()
        } catch (e: Throwable) {
            warning("Destroy error: $e")
        }
        // The container takes the size from createLayoutParams, and the banner gets a FrameLayout
        // copy of the same width and height so it fills the container.
        val size = createLayoutParams()
        val layoutParams = FrameLayout.LayoutParams(size.width, size.height)
        val banner = InMobiBanner(context, placement)
        banner.setExtras(InMobiUtils.createPrivacyMap(getPrivacySettings()))
        // With auto refresh off, a new ad arrives only through the explicit load in
        // onRequestMainThread.
        banner.setEnableAutoRefresh(false)
        banner.setAnimationType(InMobiBanner.AnimationType.ANIMATION_OFF)
        banner.layoutParams = layoutParams
        banner.setListener(eventListener)
        val group = FrameLayout(context.applicationContext)
        group.layoutParams = size
        group.addView(banner)
        this.banner = banner
        // The container is stored alongside the banner, so getView returns null until a banner has
        // been created.
        container = group
        return banner
    }

    override fun getView(): View? = container

    override fun onRequestMainThread() {
        val banner = banner ?: createBanner(context.applicationContext)
        // A bidding ad loads the ad that was preloaded for it
        if (eventListener.callback != null) {
            banner.preloadManager.load()
        } else {
            banner.load()
        }
    }

    override fun requestAd() = requestMainThread()

    private inner class InMobiBannerEventListener(val callback: InMobiBiddingAd?) : BannerAdEventListener() {

        override fun onAdLoadSucceeded(inMobiBanner: InMobiBanner, adMetaInfo: AdMetaInfo) {
            setCreativeIdentifier(adMetaInfo.creativeID)
            onAdLoaded()
        }

        override fun onAdLoadFailed(inMobiBanner: InMobiBanner, status: InMobiAdRequestStatus) {
            onAdFailedToLoad(status.message, InMobiUtils.toErrorCode(status))
        }

        override fun onAdClicked(inMobiBanner: InMobiBanner, mapData: MutableMap<Any?, Any?>) {
            this@InMobiBannerAd.onAdClicked()
        }

        // Fetch events come from the preload path and report only to the bidding ad, if there is
        // one.
        override fun onAdFetchSuccessful(inMobiBanner: InMobiBanner, adMetaInfo: AdMetaInfo) {
            callback?.notifyLoaded(this@InMobiBannerAd, adMetaInfo)
        }

        override fun onAdFetchFailed(inMobiBanner: InMobiBanner, status: InMobiAdRequestStatus) {
            callback?.notifyLoadFailed(this@InMobiBannerAd, status)
        }
    }
}
