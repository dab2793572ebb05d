/*
 * Sets up the Mintegral SDK for header bidding. prepareSettings keeps the app id and key, and
 * initMain applies the privacy settings and then initializes the SDK with a configuration built
 * from both. initBidding splits the per-type setting into placement and unit ids and builds a
 * MintegralBiddingAd. Type 1 gets a banner size, type 9 gets none and is passed on as type 1, and
 * types 2 and 4 keep their own type.
 */
package com.velvovik.adapters.mintegral

import ads.AdSize
import app.dispatch.SwitchRunnable
import com.mbridge.msdk.MBConfiguration
import com.mbridge.msdk.out.BannerSize
import com.mbridge.msdk.out.MBridgeIds
import com.mbridge.msdk.out.MBridgeSDKFactory
import com.mbridge.msdk.out.SDKInitStatusListener
import com.velvovik.internal.mediation.NetworkInfoImpl
import com.velvovik.internal.services.UserSettings
import com.velvovik.mediation.MediationNetworkAdapter
import com.velvovik.mediation.NetworkInfo
import com.velvovik.mediation.PrivacySettings
import com.velvovik.mediation.bidding.BiddingAdBase
import com.velvovik.sdk.base.TaskScheduler

/**
 * Mintegral, through header bidding only. Its settings give the app ("AppID", "AppKey") and, per ad
 * type, "placementId,unitId" ("banner_rtb", "inter_rtb", "reward_rtb", "banner_native_rtb").
 */
class MintegralAdapter : MediationNetworkAdapter("Mintegral") {
    /**
     * Read by initMain to build the configuration map. It stays empty until prepareSettings runs.
     */
    private var appKey = ""

    override fun getRequiredVersion() = "16.6.21"

    override fun getVersionAndVerify(): String = MBConfiguration.SDK_VERSION

    override fun prepareSettings(info: NetworkInfo) {
        val settings = (info as NetworkInfoImpl).getParsedSettings()
        appID = settings.optString("AppID")
        appKey = settings.optString("AppKey")
    }

    override fun initMain() {
        onUserPrivacyChanged(privacySettings)
        val sdk = MBridgeSDKFactory.getMBridgeSDK()
        sdk.init(sdk.getMBConfigurationMap(appID, appKey), contextService.context, object : SDKInitStatusListener {
            override fun onInitSuccess() = onInitialized(null, 0)

            // A failure is posted to the scheduler as a SwitchRunnable with the SDK's message,
            // while success calls onInitialized directly.
            override fun onInitFail(message: String?) = TaskScheduler.post(SwitchRunnable(this@MintegralAdapter, message, 22))
        })
    }

    override fun onUserPrivacyChanged(privacy: PrivacySettings) {
        val settings = privacy as UserSettings
        val sdk = MBridgeSDKFactory.getMBridgeSDK()
        // Consent goes as 1 or 0; neither call is made while the setting is unknown.
        settings.hasUserConsent(net)?.let { sdk.setConsentStatus(contextService.context, if (it) 1 else 0) }
        settings.isDoNotSell(net)?.let { sdk.setDoNotTrackStatus(it) }
    }

    override fun initBidding(type: Int, info: NetworkInfo, size: AdSize?): BiddingAdBase? {
        val ids = (info as NetworkInfoImpl).getParsedSettings()
            .optString(getRemoteField(type, size, false, false))
        if (ids.isEmpty()) return null
        // A value without a comma gives the whole string to both ids, so "123" becomes placement
        // "123" and unit "123", while "p1,u1" gives "p1" and "u1".
        val mbIds = MBridgeIds(ids.substringBefore(','), ids.substringAfter(','))
        return when (type) {
            // size must be non-null for type 1, or the !! throws.
            1 -> MintegralBiddingAd(1, info, mbIds, BannerSize(BannerSize.DEV_SET_TYPE, size!!.width, size.height))
            // A banner without a size is a native banner.
            9 -> MintegralBiddingAd(1, info, mbIds, null)
            2, 4 -> MintegralBiddingAd(type, info, mbIds, null)
            else -> null
        }
    }
}
