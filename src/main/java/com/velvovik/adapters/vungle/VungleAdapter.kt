/*
 * Sets up the Vungle SDK for bidding. prepareSettings keeps the app id, publisher id and endpoint,
 * and initMain applies the privacy flags before the VungleAds init. initBidding creates a
 * VungleBiddingAdapter that receives the placement for the type together with those three values,
 * so prepareSettings must run first. bidUrl is a mutable field in the companion object, so a
 * change to it is seen by every instance.
 */
package com.velvovik.adapters.vungle

import ads.AdSize
import app.dispatch.SwitchRunnable
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleAds
import com.vungle.ads.VungleError
import com.vungle.ads.VunglePrivacySettings
import com.velvovik.internal.mediation.NetworkInfoImpl
import com.velvovik.internal.services.UserSettings
import com.velvovik.mediation.MediationNetworkAdapter
import com.velvovik.mediation.NetworkInfo
import com.velvovik.mediation.PrivacySettings
import com.velvovik.mediation.bidding.BiddingAdBase
import com.velvovik.sdk.base.TaskScheduler

/**
 * Vungle, through bidding only: bids are posted to bidUrl plus the endpoint. Its settings give the
 * app ("AppID", "PublisherID", "Endpoint") and a placement per ad type ("banner_rtb", "inter_rtb",
 * "reward_rtb", "banner_native_rtb").
 */
class VungleAdapter : MediationNetworkAdapter("Vungle") {
    /**
     * Both stay empty until prepareSettings runs, and both are passed unchanged to each bid unit.
     */
    private var publisherId = ""
    private var endpoint = ""

    companion object {
        /** Where bids go: the network's bid server; tests point it at a server on this machine. */
        @JvmField
        var bidUrl = "https://rtb.ads.vungle.com/bid/t/"
    }

    override fun getRequiredVersion() = "7.1.0"

    override fun getVersionAndVerify(): String = VungleAds.Companion.getSdkVersion()

    override fun prepareSettings(info: NetworkInfo) {
        val settings = (info as NetworkInfoImpl).getParsedSettings()
        appID = settings.optString("AppID")
        publisherId = settings.optString("PublisherID")
        endpoint = settings.optString("Endpoint")
    }

    override fun initMain() {
        onUserPrivacyChanged(privacySettings)
        VungleAds.Companion.init(contextService.context, appID, object : InitializationListener {
            override fun onSuccess() = onInitialized(null, 0)

            // Init errors are posted as a SwitchRunnable with the SDK's message, while success
            // calls onInitialized directly.
            override fun onError(error: VungleError) = TaskScheduler.post(SwitchRunnable(this@VungleAdapter, error.errorMessage, 22))
        })
    }

    override fun onUserPrivacyChanged(privacy: PrivacySettings) {
        val settings = privacy as UserSettings
        settings.hasUserConsent(net)?.let { VunglePrivacySettings.setGDPRStatus(it, null) }
        // The CCPA call takes the opposite of do-not-sell, so a user who opted out sends false.
        settings.isDoNotSell(net)?.let { VunglePrivacySettings.setCCPAStatus(!it) }
        settings.isAgeRestrictedUser(net)?.let { VunglePrivacySettings.setCOPPAStatus(it) }
    }

    override fun initBidding(type: Int, info: NetworkInfo, size: AdSize?): BiddingAdBase? {
        val placement = (info as NetworkInfoImpl).getParsedSettings()
            .optString(getRemoteField(type, size, false, false))
        // An empty placement, which is what a missing field gives, yields no bid unit; there is no
        // type check here.
        return if (placement.isEmpty()) null
        else VungleBiddingAdapter(type, info, placement, appID, publisherId, endpoint)
    }
}
