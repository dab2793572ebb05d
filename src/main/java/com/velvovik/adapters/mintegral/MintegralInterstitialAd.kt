/*
 * Adapts either a Mintegral bid interstitial or a Yandex rewarded ad to MediationAdBase, with the
 * path chosen by the mode set in the constructor. requestAd defers to the base class.
 * onRequestMainThread then creates the SDK object for the mode, registers this instance as its
 * listener, starts the load and keeps the object in adHandler. Load callbacks from either SDK end
 * in onAdLoaded or a load-failure path, and showAd checks readiness before showing. The show,
 * click, close and reward callbacks of both SDKs feed the same base events, and disposeAd clears
 * the references for the mode.
 */
package com.velvovik.adapters.mintegral

import android.app.Activity

import com.velvovik.adapters.yandex.YandexAdHelper
import com.velvovik.mediation.MediationAdBase
import com.mbridge.msdk.newinterstitial.out.MBBidNewInterstitialHandler
import com.mbridge.msdk.newinterstitial.out.NewInterstitialListener
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.RewardInfo
import com.yandex.mobile.ads.common.AdError
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import com.yandex.mobile.ads.rewarded.Reward
import com.yandex.mobile.ads.rewarded.RewardedAd
import com.yandex.mobile.ads.rewarded.RewardedAdEventListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoadListener
import com.yandex.mobile.ads.rewarded.RewardedAdLoader

import java.util.Objects

/**
 * One class serves two modes. mode 0 is a Mintegral bid interstitial built from MBridgeIds.
 * mode 1 is a Yandex rewarded ad requested by placement string. adObject holds the MBridgeIds in
 * mode 0, and in mode 1 the RewardedAd once it loads. adHandler holds the Mintegral handler or the
 * Yandex loader.
 */
internal class MintegralInterstitialAd : MediationAdBase, NewInterstitialListener,
    RewardedAdEventListener, RewardedAdLoadListener {

    private val mode: Int
    private var adObject: Any?
    private var adHandler: Any? = null

    constructor(ids: MBridgeIds) : super(ids.unitId) {
        mode = 0
        adObject = ids
    }

    constructor(placementId: String) : super(placementId) {
        mode = 1
        // Only the Yandex mode sets these flags; the Mintegral mode keeps the base values.
        isWaitForPayments = true
        isShowWithoutNetwork = false
        adObject = null
    }

    override fun disposeAd() {
        when (mode) {
            0 -> {
                super.disposeAd()
                (adHandler as? MBBidNewInterstitialHandler)?.setInterstitialVideoListener(null)
                adHandler = null
            }

            else -> {
                super.disposeAd()
                // Dropping the loaded RewardedAd makes isAdCached false and sends showAd to the
                // not-ready path afterwards.
                adObject = null
                adHandler = null
            }
        }
    }

    override fun isAdCached(): Boolean = when (mode) {
        // Mode 0 counts as cached once the handler exists, and showAd checks bid readiness
        // separately. Mode 1 needs the RewardedAd set by onAdLoaded, so it stays false between
        // loader creation and the load callback.
        0 -> super.isAdCached() && adHandler as? MBBidNewInterstitialHandler != null

        else -> super.isAdCached() && adObject as? RewardedAd != null
    }

    override fun onRequestMainThread() {
        when (mode) {
            0 -> {
                // The local handler shadows the field and is stored in it after loadFromBid. The
                // casts of adObject to MBridgeIds hold in mode 0 because the constructor sets it
                // and disposeAd never clears it.
                val adHandler = MBBidNewInterstitialHandler(
                    context,
                    (adObject as MBridgeIds).placementId,
                    (adObject as MBridgeIds).unitId
                )
                adHandler.setInterstitialVideoListener(this)
                // Throws NullPointerException if adSettings is null, before any load starts.
                Objects.requireNonNull(adSettings)
                adHandler.loadFromBid((adObject as MBridgeIds).bidToken)

                this.adHandler = adHandler
            }

            else -> {
                // The loader stays in adHandler; the loaded ad arrives in onAdLoaded(RewardedAd),
                // which replaces adObject.
                val adHandler = RewardedAdLoader(context)
                adHandler.setAdLoadListener(this)
                adHandler.loadAd(YandexAdHelper.buildRequestConfiguration(placementId))

                this.adHandler = adHandler
            }
        }
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun showAd(activity: Activity) {
        when (mode) {
            0 -> {
                val adHandler = this.adHandler as? MBBidNewInterstitialHandler
                // A handler that exists but has no ready bid is treated as not ready to show.
                if (adHandler != null && adHandler.isBidReady) {
                    adHandler.showFromBid()
                } else {
                    onAdNotReadyToShow()
                }
            }

            else -> {
                val rewardedAd = adObject as? RewardedAd
                if (rewardedAd == null) {
                    onAdNotReadyToShow()
                } else {
                    // The event listener is attached only at show time, so Yandex show,
                    // impression, reward and dismiss events route here from then on.
                    rewardedAd.setAdEventListener(this)
                    rewardedAd.show(activity)
                }
            }
        }
    }

    override fun onVideoComplete(mbIds: MBridgeIds?) {}
    override fun onEndcardShow(mbIds: MBridgeIds?) {}
    override fun onAdShow(mbIds: MBridgeIds?) {
        onAdShown()
    }

    override fun onAdClose(mbIds: MBridgeIds?, rewardInfo: RewardInfo?) {
        // The reward info is ignored; this interstitial path never reports completion.
        onAdClosed()
    }

    override fun onShowFail(mbIds: MBridgeIds?, message: String?) {
        onAdFailedToShow(Exception(message))
    }

    override fun onAdClicked(mbIds: MBridgeIds?) {
        // Calls the base no-argument onAdClicked, not this override.
        onAdClicked()
    }

    override fun onAdCloseWithNIReward(mbIds: MBridgeIds?, rewardInfo: RewardInfo?) {}

    /**
     * Loaded is reported when resources finish loading, while onLoadCampaignSuccess does nothing.
     * The creative id is read from the stored handler and is null if the field is not set.
     */
    override fun onResourceLoadSuccess(mbIds: MBridgeIds?) {
        val bidHandler = adHandler as? MBBidNewInterstitialHandler
        setCreativeIdentifier(bidHandler?.creativeIdWithUnitId)
        onAdLoaded()
    }

    override fun onResourceLoadFail(mbIds: MBridgeIds?, message: String?) {
        val error = message.toAdError()
        onAdFailedToLoad(error.message, error.code)
    }

    override fun onLoadCampaignSuccess(mbIds: MBridgeIds?) {}

    // Yandex Rewarded Ad
    override fun onRewarded(reward: Reward) {
        // A Yandex reward is reported to the base class as completion of the ad.
        onAdCompleted()
    }

    override fun onAdImpression(data: ImpressionData?) {
        YandexAdHelper.handleImpressionData(this, data)
    }

    override fun onAdDismissed() {
        onAdClosed()
    }

    override fun onAdFailedToShow(error: AdError) {
        // Wraps the Yandex error description in an Exception for the base onAdFailedToShow
        // overload.
        onAdFailedToShow(Exception(error.description))
    }

    override fun onAdLoaded(ad: RewardedAd) {
        // Storing the ad is what lets isAdCached return true and showAd show it in mode 1.
        adObject = ad
        onAdLoaded()
    }

    override fun onAdFailedToLoad(error: AdRequestError) {
        YandexAdHelper.handleLoadError(this, error)
    }
}
