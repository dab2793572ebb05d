/*
 * Connects AppLovin to the mediation layer. prepareSettings stores the SDK key from the parsed
 * settings as appID. Each format factory then builds its adapter from a zone looked up by prefix,
 * together with the sdk object from the base adapter.
 */
package com.velvovik.adapters.applovin

import ads.AdSize
import com.velvovik.internal.mediation.NetworkInfoImpl
import com.velvovik.mediation.BannerAdBase
import com.velvovik.mediation.MediationAdBase
import com.velvovik.mediation.NetworkInfo

/**
 * The AppLovin network: the SDK key comes from the network settings ("SdkKey"); each format loads
 * from its zone ("banner_ZoneId", "inter_ZoneId", "reward_ZoneId"), an empty zone loading by size.
 */
class AppLovinAdapter : BaseAppLovinAdapter("AppLovin") {

    override fun prepareSettings(info: NetworkInfo) {
        appID = (info as NetworkInfoImpl).getParsedSettings().getString("SdkKey")
    }

    override fun initBanner(info: NetworkInfo, size: AdSize): BannerAdBase =
        AppLovinBannerAdapter(zone(info, "banner_"), sdk)

    override fun initInterstitial(info: NetworkInfo): MediationAdBase =
        AppLovinInterstitialAdapter(zone(info, "inter_"), sdk)

    override fun initRewarded(info: NetworkInfo): MediationAdBase =
        AppLovinRewardedAdapter(zone(info, "reward_"), sdk)

    /**
     * Appends "ZoneId" to the prefix, so "inter_" reads "inter_ZoneId"; an absent key yields an
     * empty string.
     */
    private fun zone(info: NetworkInfo, prefix: String): String =
        (info as NetworkInfoImpl).getParsedSettings().optString(prefix + "ZoneId")
}
