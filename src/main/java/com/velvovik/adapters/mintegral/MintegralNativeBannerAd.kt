/*
 * Loads a Mintegral native campaign into a banner slot by bid token. requestAd moves to the main
 * thread, where a bid handler is built from the unit's placement properties and loads with
 * ids.bidToken. The handler is kept in bidHandler so it can be released later. A loaded list is
 * handed to a scheduled NativeAdLoadTask, while errors, impressions and clicks map straight onto
 * agent callbacks. disposeAd releases the holder or the handler and clears the view.
 */
package com.velvovik.adapters.mintegral

import android.view.View

import com.velvovik.mediation.BannerAdBase
import com.velvovik.sdk.base.TaskScheduler
import com.mbridge.msdk.out.Campaign
import com.mbridge.msdk.out.Frame
import com.mbridge.msdk.out.MBBidNativeHandler
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.NativeListener
import com.mbridge.msdk.out.OnMBMediaViewListener

import v1.NativeAdLoadTask

/**
 * Loads a single native campaign by bid token and passes the result on to NativeAdLoadTask.
 */
internal class MintegralNativeBannerAd(
    private val ids: MBridgeIds
) : BannerAdBase(ids.unitId), NativeListener.NativeAdListener, OnMBMediaViewListener {

    /**
     * Kept after the request so disposal can release it and onAdLoaded can read the creative id
     * from it.
     */
    @JvmField var bidHandler: MBBidNativeHandler? = null
    /**
     * While this is set, disposal leaves the handler release to it and destroys it on the main
     * thread.
     */
    @JvmField var nativeHolder: MintegralNativeAd? = null
    @JvmField var adView: View? = null

    init {
        isWaitForPayments = true
    }

    override fun getView(): View? = adView

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        val properties = MBBidNativeHandler.getNativeProperties(
            ids.placementId, ids.unitId
        )
        // Requests exactly one campaign.
        properties["ad_num"] = 1;
        properties["videoSupport"] = true;
        // The handler gets the application context, so it does not hold the activity the request
        // came from.
        val handler = MBBidNativeHandler(
            properties,
            context.applicationContext
        )
        handler.setAdListener(this)
        handler.bidLoad(ids.bidToken)
        bidHandler = handler
    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        // Only a MintegralNativeAd target gets destroy().
        if (target is MintegralNativeAd) {
            target.destroy()
        }
    }

    override fun disposeAd() {
        super.disposeAd()
        // The holder of a loaded campaign releases the bid handler; a request that built none
        // releases its handler here.
        if (nativeHolder == null) bidHandler?.let {
            it.bidRelease()
            it.setAdListener(null)
        }
        destroyMainThread(nativeHolder)
        // Cleared once its destroy is scheduled, so this agent no longer reaches the holder.
        nativeHolder = null
        // Clearing adView makes getView return null after disposal.
        adView = null
    }

    override fun onAdLoaded(campaigns: List<Campaign?>?, template: Int) {
        // A null or empty campaign list fails the load with code 3 and schedules no task.
        if (campaigns.isNullOrEmpty())  {
            onAdFailedToLoad(3)
            return
        }

        // The creative id is set before the deferred task runs.
        setCreativeIdentifier(bidHandler?.creativeIdWithUnitId)
        // Building continues in a task scheduled through TaskScheduler, not inside this SDK
        // callback.
        TaskScheduler.schedule(
            10,
            NativeAdLoadTask(campaigns, this, 15)
        )
    }

    override fun onLoggingImpression(adSourceType: Int) {
        // Revenue is reported with no amount when the SDK logs an impression.
        onAdRevenuePaid()
    }

    override fun onAdLoadError(message: String?) {
        // The message is parsed into a code and text through toAdError; a null message is passed
        // on as it is.
        val error = message.toAdError()
        onAdFailedToLoad(error.message, error.code)
    }

    override fun onAdClick(campaign: Campaign?) {
        onAdClicked()
    }

    /**
     * The remaining listener callbacks are empty, so frames, redirections, fullscreen and video
     * events report nothing to the agent.
     */
    override fun onAdFramesLoaded(frames: List<Frame?>?) {}

    override fun onStartRedirection(campaign: Campaign?, url: String?) {
    }

    override fun onFinishRedirection(campaign: Campaign?, url: String?) {
    }

    override fun onRedirectionFailed(campaign: Campaign?, url: String?) {
    }

    override fun onEnterFullscreen() {}

    override fun onExitFullscreen() {}
    override fun onVideoStart() {}
    override fun onVideoAdClicked(campaign: Campaign?) {}
}
