/*
 * Sets up the Pangle SDK for bidding. prepareSettings stores the app id, and initMain applies the
 * privacy flags before building a PAGConfig with that id and calling PAGSdk.init. Success calls
 * onInitialized directly, and failure posts a SwitchRunnable with the SDK's message. initBidding
 * accepts any type for which the settings hold a slot.
 */
package com.velvovik.adapters.pangle

import ads.AdSize
import app.dispatch.SwitchRunnable
import com.bytedance.sdk.openadsdk.api.init.PAGConfig
import com.bytedance.sdk.openadsdk.api.init.PAGSdk
import com.velvovik.internal.mediation.NetworkInfoImpl
import com.velvovik.internal.services.UserSettings
import com.velvovik.mediation.MediationNetworkAdapter
import com.velvovik.mediation.NetworkInfo
import com.velvovik.mediation.PrivacySettings
import com.velvovik.mediation.bidding.BiddingAdBase
import com.velvovik.sdk.base.TaskScheduler

/**
 * Pangle, through bidding only. Its settings give the app ("AppID") and a slot per ad type
 * ("banner_rtb", "inter_rtb", "reward_rtb", "banner_native_rtb").
 */
class PangleAdapter : MediationNetworkAdapter("Pangle") {

    override fun getRequiredVersion() = "5.7.0.3"

    override fun getVersionAndVerify(): String = PAGSdk.getSDKVersion()

    override fun prepareSettings(info: NetworkInfo) {
        appID = (info as NetworkInfoImpl).getParsedSettings().optString("AppID")
    }

    override fun initMain() {
        onUserPrivacyChanged(privacySettings)
        val config = PAGConfig.Builder().appId(appID).build()
        PAGSdk.init(contextService.context, config, object : PAGSdk.PAGInitCallback {
            override fun success() = onInitialized(null, 0)

            override fun fail(code: Int, message: String) = TaskScheduler.post(SwitchRunnable(this@PangleAdapter, message, 22))
        })
    }

    override fun onUserPrivacyChanged(privacy: PrivacySettings) {
        val settings = privacy as UserSettings
        // Each flag is set to 1 or 0 only when the setting is known; for example, a consent of
        // false sets GDPR consent to 0, and an unknown setting makes no call.
        settings.hasUserConsent(net)?.let { PAGConfig.setGDPRConsent(if (it) 1 else 0) }
        settings.isDoNotSell(net)?.let { PAGConfig.setDoNotSell(if (it) 1 else 0) }
        settings.isAgeRestrictedUser(net)?.let { PAGConfig.setChildDirected(if (it) 1 else 0) }
    }

    override fun initBidding(type: Int, info: NetworkInfo, size: AdSize?): BiddingAdBase? {
        val slot = (info as NetworkInfoImpl).getParsedSettings()
            .optString(getRemoteField(type, size, false, false))
        // There is no type check here, so the remote field name alone decides which types can bid.
        return if (slot.isEmpty()) null else PangleBiddingAd(type, info, slot)
    }
}
