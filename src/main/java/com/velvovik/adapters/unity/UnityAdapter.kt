/*
 * Sets up Unity Ads for waterfall loading. prepareSettings reads the game id, and initMain starts
 * the SDK with it and the demo flag. This class serves as the init listener, mapping completion to
 * onInitialized and failure to a posted SwitchRunnable. The init methods build a banner agent or a
 * fullscreen agent from the placement for their format, and interstitial and rewarded share
 * UnityFullscreenAd.
 */
package com.velvovik.adapters.unity

import ads.AdSize
import app.dispatch.SwitchRunnable
import com.unity3d.ads.IUnityAdsInitializationListener
import com.unity3d.ads.UnityAds
import com.velvovik.internal.mediation.NetworkInfoImpl
import com.velvovik.mediation.BannerAdBase
import com.velvovik.mediation.MediationAdBase
import com.velvovik.mediation.MediationNetworkAdapter
import com.velvovik.mediation.NetworkInfo
import com.velvovik.sdk.base.TaskScheduler

/**
 * The Unity network: the game id comes from the network settings ("GameId"); each format loads
 * from its placement ("banner_PlacementId", "inter_PlacementId", "reward_PlacementId").
 */
class UnityAdapter : MediationNetworkAdapter("Unity"), IUnityAdsInitializationListener {

    override fun getRequiredVersion(): String = "4.9.2"

    override fun getVersionAndVerify(): String = UnityAds.getVersion()

    /** Waterfall only: the network takes part in no auction. */
    override fun supportBidding(): Int = 0

    override fun prepareSettings(info: NetworkInfo) {
        // getString throws JSONException when GameId is missing, unlike the optString used by the
        // other adapters.
        appID = (info as NetworkInfoImpl).getParsedSettings().getString("GameId")
    }

    override fun initMain() {
        UnityAds.initialize(contextService.context, appID, isDemoAdMode, this)
    }

    override fun onInitializationComplete() {
        onInitialized(null, 0)
    }

    override fun onInitializationFailed(error: UnityAds.UnityAdsInitializationError?, message: String?) {
        // A null message falls back to the error's toString, which gives "null" when the error is
        // null too.
        TaskScheduler.post(SwitchRunnable(this, message ?: error.toString(), 22))
    }

    override fun initBanner(info: NetworkInfo, size: AdSize): BannerAdBase =
        UnityBannerAd((info as NetworkInfoImpl).getParsedSettings().getBanner("PlacementId"))

    override fun initInterstitial(info: NetworkInfo): MediationAdBase =
        UnityFullscreenAd((info as NetworkInfoImpl).getParsedSettings().getInterstitial("PlacementId"))

    override fun initRewarded(info: NetworkInfo): MediationAdBase =
        UnityFullscreenAd((info as NetworkInfoImpl).getParsedSettings().getReward("PlacementId"))
}
