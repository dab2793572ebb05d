package com.velvovik.adapters.applovin

import ads.AdSize2
import com.velvovik.mediation.BannerAdBase
import com.velvovik.mediation.MediationAdBase
import com.velvovik.mediation.NetworkInfo2

/**
 * The AppLovin network: the SDK key comes from the network settings ("SdkKey"); each format loads
 * from its zone ("banner_ZoneId", "inter_ZoneId", "reward_ZoneId"), an empty zone loading by size.
 */
class AppLovinAdapter : BaseAppLovinAdapter("AppLovin") {

    override fun prepareSettings(info: NetworkInfo2) {
        appID = (info as com.velvovik.internal.mediation.NetworkInfo2).getParsedSettings().getString("SdkKey")
    }

    override fun initBanner(info: NetworkInfo2, size: AdSize2): BannerAdBase =
        AppLovinBannerAdapter(zone(info, "banner_"), sdk)

    override fun initInterstitial(info: NetworkInfo2): MediationAdBase =
        AppLovinInterstitialAdapter(zone(info, "inter_"), sdk)

    override fun initRewarded(info: NetworkInfo2): MediationAdBase =
        AppLovinRewardedAdapter(zone(info, "reward_"), sdk)

    private fun zone(info: NetworkInfo2, prefix: String): String =
        (info as com.velvovik.internal.mediation.NetworkInfo2).getParsedSettings().optString(prefix + "ZoneId")
}
