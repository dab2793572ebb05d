/*
 * Loads a Unity Ads banner on the main thread and passes its BannerView.IListener callbacks to the
 * BannerAdBase lifecycle. requestAd goes through requestMainThread to onRequestMainThread. That
 * method builds a BannerView sized from sizeId, tags the load with a fresh UUID and starts it. The
 * banner field holds the live view; disposeAd and a failed load both hand it to destroyMainThread
 * and then clear it.
 */
package com.velvovik.adapters.unity

import android.view.View
import com.velvovik.mediation.BannerAdBase
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.services.banners.BannerErrorCode
import com.unity3d.services.banners.BannerErrorInfo
import com.unity3d.services.banners.BannerView
import com.unity3d.services.banners.UnityBannerSize
import java.util.UUID

internal class UnityBannerAd(placementId: String) :
    BannerAdBase(placementId), BannerView.IListener {

    init {
        isWaitForPayments = true
    }

    var banner: BannerView? = null

    override fun requestAd() {
        requestMainThread()
    }

    override fun onRequestMainThread() {
        // A sizeId of 1 gives a leaderboard, 2 gives 300 by 250, and any other value gives the
        // standard size.
        val size = when (sizeId) {
            1 -> UnityBannerSize.leaderboard
            2 -> UnityBannerSize(300, 250)
            else -> UnityBannerSize.standard
        }

        val banner = BannerView(findActivity(), placementId, size)
        this.banner = banner

        banner.listener = this
        // Each load gets a new UUID as objectId, so creativeIdentifier differs for every request.
        creativeIdentifier = UUID.randomUUID().toString()
        val options = UnityAdsLoadOptions()
        options.objectId = creativeIdentifier
        banner.load(options)
    }

    override fun disposeAd() {
        super.disposeAd()
        // The view is destroyed through destroyMainThread, which ends in onDestroyMainThread
        // calling BannerView.destroy.
        destroyMainThread(banner)
        banner = null
    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        (target as? BannerView)?.destroy()
    }

    override fun getView(): View? = banner

    override fun onBannerLoaded(view: BannerView) {
        onAdLoaded()
    }

    override fun onBannerShown(view: BannerView) {
        // Revenue is reported on each shown callback without an amount.
        onAdRevenuePaid()
    }

    override fun onBannerFailedToLoad(view: BannerView, info: BannerErrorInfo?) {
        // The view is dropped before the failure is reported, so getView returns null after a
        // failed load.
        destroyMainThread(banner)
        banner = null
        if (info == null) {
            onAdFailedToLoad("Unknown error", 0)
            return
        }

        // A NO_FILL error maps to code 3; any other error passes its message with code 0.
        if (info.errorCode == BannerErrorCode.NO_FILL) {
            onAdFailedToLoad(3)
        } else {
            onAdFailedToLoad(info.errorMessage, 0)
        }
    }

    override fun onBannerClick(view: BannerView) {
        onAdClicked()
    }

    override fun onBannerLeftApplication(view: BannerView) {
    }
}
