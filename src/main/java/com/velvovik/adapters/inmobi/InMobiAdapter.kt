/*
 * Sets up the InMobi SDK for bidding. prepareSettings reads the account id into appID, and
 * initMain passes it to InMobiSdk.init together with a consent object. Privacy changes rebuild the
 * same consent object and push it again. initBidding builds an InMobiBiddingAd only for types 1, 2
 * and 4, and only when the settings hold a nonzero placement for that type.
 */
package com.velvovik.adapters.inmobi

import ads.AdSize
import app.dispatch.SwitchRunnable
import com.inmobi.sdk.InMobiSdk
import com.velvovik.internal.mediation.NetworkInfoImpl
import com.velvovik.internal.services.UserSettings
import com.velvovik.mediation.MediationNetworkAdapter
import com.velvovik.mediation.NetworkInfo
import com.velvovik.mediation.PrivacySettings
import com.velvovik.mediation.bidding.BiddingAdBase
import com.velvovik.sdk.base.TaskScheduler
import org.json.JSONObject

/**
 * InMobi, through bidding only. Its settings give the account ("AccountID") and a placement per ad
 * type ("banner_rtb", "inter_rtb", "reward_rtb"); rewarded ads are served by the interstitial.
 */
class InMobiAdapter : MediationNetworkAdapter("InMobi") {

    override fun getRequiredVersion() = "10.5.3"

    override fun getVersionAndVerify(): String = InMobiSdk.getVersion()

    override fun prepareSettings(info: NetworkInfo) {
        appID = (info as NetworkInfoImpl).getParsedSettings().optString("AccountID")
    }

    override fun initMain() {
        // The callback posts a SwitchRunnable for both outcomes: success passes a null message and
        // failure passes the error's text.
        InMobiSdk.init(contextService.context, appID, consent(privacySettings as UserSettings)) { error ->
            TaskScheduler.post(SwitchRunnable(this@InMobiAdapter, error?.message, 22))
        }
    }

    override fun onUserPrivacyChanged(privacy: PrivacySettings) {
        InMobiSdk.updateGDPRConsent(consent(privacy as UserSettings))
    }

    private fun consent(settings: UserSettings) = JSONObject().apply {
        // The consent key is added only when the setting is known. The gdpr key is always written,
        // and an unknown gdprApplies counts as "0".
        settings.hasUserConsent(net)?.let { put("gdpr_consent_available", it) }
        put("gdpr", if (settings.gdprApplies == true) "1" else "0")
    }

    override fun initBidding(type: Int, info: NetworkInfo, size: AdSize?): BiddingAdBase? {
        if (type != 1 && type != 2 && type != 4) return null
        val placement = (info as NetworkInfoImpl).getParsedSettings()
            .optLong(getRemoteField(type, size, false, false))
        // optLong returns 0 for a missing or non-numeric field, so such a placement yields no bid
        // unit.
        return if (placement == 0L) null else InMobiBiddingAd(type, info, placement)
    }
}
