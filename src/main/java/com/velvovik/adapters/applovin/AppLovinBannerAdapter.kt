/*
 * Shows an AppLovin banner for the mediation layer. requestAd asks the SDK's ad service for the
 * next ad, and the SDK answers through adReceived or failedToReceiveAd on this object, which is
 * its load listener. A received ad is rendered into a view that is built on first use and reused
 * afterwards, with clicks forwarded to onAdClicked. disposeAd hands the view to destroyMainThread
 * and clears the field, so the next received ad builds a fresh view.
 */
package com.velvovik.adapters.applovin

import android.view.View
import com.applovin.adview.AppLovinAdView
import com.applovin.sdk.AppLovinAd
import com.applovin.sdk.AppLovinAdClickListener
import com.applovin.sdk.AppLovinAdLoadListener
import com.applovin.sdk.AppLovinAdSize
import com.applovin.sdk.AppLovinSdk
import com.velvovik.mediation.BannerAdBase

internal class AppLovinBannerAdapter(
    placementId: String?,
    private val appLovinSdk: AppLovinSdk
) : BannerAdBase(placementId), AppLovinAdClickListener,
    AppLovinAdLoadListener {

    private var adView: AppLovinAdView? = null

    fun createAdSize(): AppLovinAdSize {
        // Any sizeId other than 0 or 1 throws; inside adReceived that exception is caught and
        // reported as a load failure.
        return when (sizeId) {
            0 -> AppLovinAdSize.BANNER
            1 -> AppLovinAdSize.LEADER
            else -> throw Exception("Wrong size")
        }
    }

    override fun pause() {
        adView?.pause()
    }

    override fun resume() {
        adView?.resume()
    }

    override fun adClicked(ad: AppLovinAd?) {
        onAdClicked()
    }

    override fun failedToReceiveAd(errorCode: Int) {
        AppLovinUtils.reportErrorCode(this, errorCode)
    }

    override fun adReceived(ad: AppLovinAd?) {
        if (ad == null) {
            onAdFailedToLoad("Ad lost view", 0)
            return
        }
        try {
            val adView = adView ?: AppLovinAdView(appLovinSdk, createAdSize(), context).also {
                it.setAdClickListener(this)
                it.layoutParams = createLayoutParams()
                adView = it
                it.visibility = View.VISIBLE
                // If setting the visibility did not take effect, adReceived returns early with a
                // failure carrying an extra 360000 argument, and the ad is never rendered.
                if (it.visibility != View.VISIBLE) {
                    onAdFailedToLoad("Ad blocked by OS", 0, 360000)
                    return
                }
            }
            adView.renderAd(ad)
            onAdLoaded()
        } catch (e: Throwable) {
            onAdFailedToLoad("$e", 0)
        }
    }

    override fun requestAd() {
        if (placementId.isEmpty()) {
            appLovinSdk.adService.loadNextAd(createAdSize(), this)
        } else {
            appLovinSdk.adService.loadNextAdForZoneId(placementId, this)
        }
    }

    override fun getView() = adView

    override fun disposeAd() {
        super.disposeAd()
        destroyMainThread(adView)
        adView = null
    }

    override fun onDestroyMainThread(target: Any) {
        super.onDestroyMainThread(target)
        (target as? AppLovinAdView)?.destroy()
    }
}
