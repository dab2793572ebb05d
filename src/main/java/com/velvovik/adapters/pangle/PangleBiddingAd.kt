/*
 * Runs a Pangle bid by loading the ad itself and reading the price from the loaded ad.
 * onBidRequest builds an adapter chosen by adType, registers this object through loadAd and starts
 * the request. When that adapter reports a load, onMediationLoaded takes the price from the Pangle
 * ad's mediaExtraInfo, records it with onBidSuccess and then passes the load on. After the
 * auction, sendWinNotice reports a win or a loss through the ad's PAGClientBidding interface.
 * Every path through sendWinNotice completes the notice exactly once.
 */
package com.velvovik.adapters.pangle

import com.bytedance.sdk.openadsdk.api.PAGClientBidding
import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.MediationAdBase
import com.velvovik.mediation.NetworkInfo
import com.velvovik.mediation.bidding.BiddingAdBase
import com.velvovik.mediation.bidding.BiddingNotice
import org.json.JSONObject
import java.util.Locale

internal class PangleBiddingAd(
    adFlags: Int,
    networkInfo: NetworkInfo,
    placementId: String
) : BiddingAdBase(adFlags, networkInfo, placementId) {

    /**
     * True when the bit of value 8 is set in adFlags; for adType 1 this picks the native loader
     * instead of the banner.
     */
    val isNative: Boolean = (adFlags and 8) == 8

    override fun onMediationLoaded(agent: MediationAdBase) {
        // Callbacks from any agent other than the current mediationAd are ignored, so an older
        // loader cannot set the price.
        if (mediationAd != agent) return
        val ad = (agent as? PangleAdHolder)?.pangleAd
        if (ad == null) {
            agent.onAdFailedToLoad("Ad id null", 0)
            return
        }
        val extra = ad.mediaExtraInfo
        // With no extra info there is no price to read, so the load fails with code 6.
        if (extra.isNullOrEmpty()) {
            agent.onAdFailedToLoad("Not bidding placement", 6)
            return
        }

        val price = extra["price"]
        // Only a Number is accepted, so a missing price or a String such as "1.5" is recorded as
        // 0.0.
        onBidSuccess((price as? Number)?.toDouble() ?: 0.0)
        // The price is set before super.onMediationLoaded, so the load is reported with it in place.
        super.onMediationLoaded(agent)
    }

    override fun onBidRequest(request: BidRequest) {
        // Any adType other than 1, 2 or 4 throws NotImplementedError.
        val ad = when (adType) {
            2 -> PangleInterstitialAd(placementId)
            4 -> PangleRewardedAd(placementId)
            1 -> {
                if (isNative) PangleNativeAdLoader(placementId)
                else PangleBannerAd(placementId)
            }
            else -> throw NotImplementedError()
        }
        // The adapter is registered with loadAd before beginRequest so that its callbacks reach
        // this object.
        loadAd(ad, this)
        ad.beginRequest()
    }

    /**
     * The !! throws if mediationAd is null when this is called.
     */
    override fun createLoader() = mediationAd!!

    override fun isAdCached(): Boolean {
        // Both the base state and the loaded adapter must report cached; a null adapter gives
        // false.
        return super.isAdCached() && mediationAd?.isAdCached() == true
    }

    override fun sendWinNotice(notice: BiddingNotice) {
        val client = (mediationAd as? PangleAdHolder)
            ?.pangleAd as? PAGClientBidding
        if (client == null) {
            notice.complete(JSONObject().put("error", "Bid client is null"))
            return
        }
        if (notice.isWin) {
            client.win(notice.price)
            notice.complete(null)
            return
        }
        // A lost ad is disposed only when a loss is reported; otherwise the notice is simply
        // completed.
        if (shouldReportLoss()) {
            // Winner name in the form Pangle expects
            val winner = when (notice.network) {
                "AdMob" -> "admob"
                "Facebook" -> "fan"
                "AppLovin" -> "applovin"
                "IronSource" -> "is"
                else -> notice.network.lowercase(Locale.ENGLISH)
            }

            // Loss reason code passed to Pangle
            val reason = when (notice.type) {
                // For example, type 103 is sent as "102", and an unlisted type such as 5 is sent
                // as "1".
                2 -> "2"
                102,
                103 -> "102"
                100 -> "100"
                else -> "1"
            }
            client.loss(notice.price, reason, winner)
            disposeAd()
        }
        notice.complete(null)
    }
}
