/*
 * Shows a Mintegral bid banner through the mediation BannerAdBase. requestAd defers to the base
 * class, and onRequestMainThread builds, sizes and loads the MBBannerView with this object as its
 * listener. SDK callbacks then become base events: load success, load failure, impression as
 * revenue, and click. The refresh timer pauses while full-screen content is open. disposeAd hands
 * the view to destroyMainThread, whose override releases it.
 */
package com.velvovik.adapters.mintegral

import android.view.View
import android.view.ViewGroup

import com.velvovik.mediation.BannerAdBase
import com.mbridge.msdk.out.BannerAdListener
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBBannerView
import com.mbridge.msdk.out.MBridgeIds

internal class MintegralBannerAd(
    private val ids: MBridgeIds,
    private val mbSize: BannerSize
) : BannerAdBase(ids.unitId), BannerAdListener {

    private var bannerView: MBBannerView? = null

    init {
        isWaitForPayments = true
    }

    override fun getView(): View? = bannerView

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        val view = MBBannerView(context)
        view.visibility = View.GONE
        view.init(mbSize, ids.placementId, ids.unitId)
        view.setRefreshTime(0)
        view.setAllowShowCloseBtn(false)
        view.setBannerAdListener(this)
        // The banner size is treated as dp and converted to pixels with the screen density,
        // truncated by toInt. Example: 320 x 50 at density 2.75 gives 880 x 137, because 137.5 is
        // truncated.
        val density = context.resources.displayMetrics.density
        val width = (mbSize.width * density).toInt()
        val height = (mbSize.height * density).toInt()

        view.layoutParams = ViewGroup.LayoutParams(width, height)
        // The view is stored before loadFromBid so onLoadSuccessed can read the creative id from
        // it and getView can return it.
        bannerView = view
        view.loadFromBid(ids.bidToken)
    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        // Only an MBBannerView is released; a null target or any other type gets only the base
        // handling.
        if (target is MBBannerView) {
            target.release()
        }
    }

    override fun disposeAd() {
        super.disposeAd()
        // The view is released on the main thread through onDestroyMainThread. Clearing the field
        // makes getView return null afterwards.
        destroyMainThread(bannerView)
        bannerView = null
    }

    override fun onCloseBanner(mbIds: MBridgeIds?) {}

    override fun onLoadSuccessed(mbIds: MBridgeIds?) {
        // The creative id is read from the stored view, so it is null once disposeAd has cleared
        // the field.
        setCreativeIdentifier(bannerView?.creativeIdWithUnitId)
        onAdLoaded()
    }

    override fun onLoadFailed(mbIds: MBridgeIds?, message: String?) {
        val error = message.toAdError()
        onAdFailedToLoad(error.message, error.code)
    }

    override fun onLogImpression(mbIds: MBridgeIds?) {
        // Each logged impression is reported to the base class as a paid-revenue event.
        onAdRevenuePaid()
    }

    override fun onClick(mbIds: MBridgeIds?) {
        onAdClicked()
    }

    override fun onLeaveApp(mbIds: MBridgeIds?) {}

    /**
     * Pauses the base refresh timer while the banner's full-screen content is open;
     * closeFullScreen resumes it.
     */
    override fun showFullScreen(mbIds: MBridgeIds?) {
        setRefreshTimerPause(true)
    }

    override fun closeFullScreen(mbIds: MBridgeIds?) {
        // on FullScreen closed resume refresh timer
        setRefreshTimerPause(false)
    }
}
