/*
 * Runs a bid through IronSource mediation and turns its result into a price. onBidRequest creates
 * an agent for the ad type, registers it with loadAd, stores the request price as a floor, sets
 * that floor on the IronSource waterfall for the matching ad unit, and then begins the agent's
 * request. When the current agent reports a load, onMediationLoaded reads its ad info, sets the
 * network and instance identifier, and derives a price. It reports that price through onBidSuccess
 * before passing the load to the base class. The floor stored by the request is reused as the
 * minimum for estimated prices.
 */
package com.velvovik.adapters.ironsource

import com.velvovik.internal.bidding.BidRequest
import com.velvovik.mediation.MediationAdBase
import com.velvovik.mediation.NetworkInfo
import com.velvovik.mediation.bidding.BiddingAdBase
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.WaterfallConfiguration

internal class IronSourceBiddingAd(
    type: Int,
    networkInfo: NetworkInfo,
    placementId: String?
) : BiddingAdBase(type, networkInfo, placementId) {

    /**
     * Set by each onBidRequest. A value of 0 means no floor, so it then has no effect on estimated
     * prices.
     */
    private var priceFloor = 0.0

    override fun onMediationLoaded(mediationAd: MediationAdBase) {
        // Events from any agent other than the current one are ignored.
        if (this.mediationAd != mediationAd) return
        // This is null both when the agent is not an IronSourceAd and when it has no ad info;
        // either case fails the load with code 0.
        val adInfo = (mediationAd as? IronSourceAd)?.getAdInfo()
        if (adInfo == null) {
            mediationAd.onAdFailedToLoad("Loaded but ad info is null", 0)
            return
        }
        val network = toNetworkName(adInfo.adNetwork)
        setNetwork(network)
        val agent = mediationAd as IronSourceAd
        agent.setNetwork(network)
        agent.setIdentifier(adInfo.instanceId)
        val revenue = adInfo.revenue
        var realPrice: Double
        // The negated comparison also sends NaN into the estimate branch, because NaN > 0.0 is
        // false.
        if (revenue == null || !(revenue > 0.0)) {
            mediationAd.warning("Loaded with unknown price from " + adInfo.adNetwork + " with encrypted CPM " + adInfo.encryptedCPM)
            // Accuracy is 2 for an estimated price, 1 for a BID-precision revenue, and 0 for any
            // other known revenue.
            setPriceAccuracy(2)
            // Price is unknown: use a fallback or cached price, not below the floor
            realPrice = if (network == "Facebook") {
                getFallbackPrice("Facebook", adType)
            } else {
                val cachedPrice = getCachedPrice()
                // Example: with no cached price the estimate is 0.001, and a floor of 0.5 then
                // raises it to 0.5.
                if (cachedPrice > 0.0) cachedPrice else 0.001
            }
            if (realPrice < priceFloor) realPrice = priceFloor
        } else {
            setPriceAccuracy(if (adInfo.precision == "BID") 1 else 0)
            // Revenue is multiplied by 1000; for example, 0.0025 becomes a price of 2.5.
            realPrice = revenue * 1000
        }
        // The price is set before the base class handles the load, so the bid already carries it.
        onBidSuccess(realPrice)
        super.onMediationLoaded(mediationAd)
    }

    override fun onBidRequest(bidRequest: BidRequest) {
        setNetwork("IronSource")
        // Types other than 1, 2 and 4 throw here, so type 8 fails before it reaches the waterfall
        // step.
        val agent: MediationAdBase = when (adType) {
            1 -> IronSourceBannerAgent(getPlacementId())
            2 -> IronSourceInterstitialAgent(getPlacementId())
            4 -> IronSourceRewardedAgent(getPlacementId())
            else -> throw NotImplementedError()
        }
        loadAd(agent, this)

        priceFloor = bidRequest.price
        // A floor of 0 or below sends an empty configuration, so no floor is set.
        val waterfallConfiguration = if (priceFloor > 0.0) {
            WaterfallConfiguration.builder().setFloor(priceFloor).build()
        } else {
            WaterfallConfiguration.empty()
        }
        val adUnit: IronSource.AD_UNIT = when (adType) {
            1 -> IronSource.AD_UNIT.BANNER
            2 -> IronSource.AD_UNIT.INTERSTITIAL
            4 -> IronSource.AD_UNIT.REWARDED_VIDEO
            8 -> IronSource.AD_UNIT.NATIVE_AD
            else -> throw NotImplementedError()
        }
        // The floor is applied through the static IronSource API for the whole ad unit, not for
        // this agent alone.
        IronSource.setWaterfallConfiguration(waterfallConfiguration, adUnit)
        agent.beginRequest()
    }

    override fun createLoader(): MediationAdBase {
        // Returns the agent made by onBidRequest; the !! throws if called before any agent exists.
        return mediationAd!!
    }

    override fun isAdCached(): Boolean {
        return super.isAdCached() && mediationAd?.isAdCached() == true
    }
}
