/*
 * Sets up the IronSource SDK for bidding. prepareSettings stores the app key in appID, and
 * initMain applies the privacy settings before IronSource.init so they are in place when the SDK
 * starts. Init registers the banner, interstitial and rewarded units, and its callback reports
 * success with no error. initBidding makes an IronSourceBiddingAd for types 1, 2 and 4 when the
 * settings name an instance.
 */
package com.velvovik.adapters.ironsource

import ads.AdSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.utils.IronSourceUtils
import com.velvovik.internal.mediation.NetworkInfoImpl
import com.velvovik.internal.services.UserSettings
import com.velvovik.mediation.MediationNetworkAdapter
import com.velvovik.mediation.NetworkInfo
import com.velvovik.mediation.PrivacySettings
import com.velvovik.mediation.bidding.BiddingAdBase

/**
 * IronSource (LevelPlay), through bidding only: a load is the bid, priced by its revenue. Its
 * settings give the app ("AppKey") and an instance per ad type ("banner_rtb", "inter_rtb",
 * "reward_rtb").
 */
class IronSourceAdapter : MediationNetworkAdapter("IronSource") {

    override fun getRequiredVersion() = "7.9.0"

    override fun getVersionAndVerify(): String = IronSourceUtils.getSDKVersion()

    override fun prepareSettings(info: NetworkInfo) {
        appID = (info as NetworkInfoImpl).getParsedSettings().optString("AppKey")
    }

    override fun initMain() {
        onUserPrivacyChanged(privacySettings)
        IronSource.init(
            contextService.context, appID, { onInitialized(null, 0) },
            IronSource.AD_UNIT.BANNER, IronSource.AD_UNIT.INTERSTITIAL, IronSource.AD_UNIT.REWARDED_VIDEO
        )
    }

    override fun onUserPrivacyChanged(privacy: PrivacySettings) {
        val settings = privacy as UserSettings
        // Each flag is sent only when the setting is known; a null sends nothing for that flag.
        settings.hasUserConsent(net)?.let { IronSource.setConsent(it) }
        // Metadata values are strings, so the booleans go as "true" or "false".
        settings.isDoNotSell(net)?.let { IronSource.setMetaData("do_not_sell", it.toString()) }
        settings.isAgeRestrictedUser(net)?.let { IronSource.setMetaData("is_child_directed", it.toString()) }
    }

    override fun initBidding(type: Int, info: NetworkInfo, size: AdSize?): BiddingAdBase? {
        if (type != 1 && type != 2 && type != 4) return null
        val instance = (info as NetworkInfoImpl).getParsedSettings()
            .optString(getRemoteField(type, size, false, false))
        // optString gives an empty string for a missing field, which yields no bid unit.
        return if (instance.isEmpty()) null else IronSourceBiddingAd(type, info, instance)
    }
}
