/*
 * Shared IronSource helpers for agents. They pick a banner size from the size id, map the network
 * name from impression data to the mediation's names, and turn impressions and load errors into
 * agent callbacks. reportImpression requires the receiver to implement IronSourceAd.
 * bannerLayoutRef is a top-level field shared by every caller.
 */
package com.velvovik.adapters.ironsource

import com.velvovik.mediation.BannerAdBase
import com.velvovik.mediation.MediationAdBase
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.impressionData.ImpressionData
import com.ironsource.mediationsdk.logger.IronSourceError
import java.lang.ref.WeakReference
import java.util.Locale

/**
 * Held weakly, so this reference never keeps the instance alive.
 */
@JvmField
internal var bannerLayoutRef: WeakReference<*>? = null

/**
 * Size id 2 gives RECTANGLE and 1 gives LARGE. Every other id falls back to BANNER.
 */
internal fun BannerAdBase.toBannerSize() = when (getSizeId()) {
    2 -> ISBannerSize.RECTANGLE
    1 -> ISBannerSize.LARGE
    else -> ISBannerSize.BANNER
}

/**
 * Matching ignores case. Any unlisted network is reported as IronSource.
 */
internal fun toNetworkName(network: String) = when (network.lowercase(Locale.ENGLISH)) {
    "vungle" -> "Vungle"
    "unityads" -> "Unity"
    "admob" -> "AdMob"
    "fyber" -> "DTExchange"
    "facebook" -> "Facebook"
    "smaato" -> "Smaato"
    "hyprmx" -> "HyprMX"
    else -> "IronSource"
}

internal fun MediationAdBase.reportImpression(data: ImpressionData) {
    val adUnit = data.adUnit ?: return
    // Impressions for other ad units are skipped. The unit name must contain the lowercase name of
    // this ad type.
    if (!adUnit.contains(adType.name.lowercase(Locale.ROOT))) return
    // This cast throws for an agent that does not implement IronSourceAd, so only such agents may
    // call this.
    val ad = this as IronSourceAd
    // A missing network name becomes an empty string, which maps to IronSource.
    ad.setNetwork(toNetworkName(data.adNetwork ?: ""))
    ad.setIdentifier(data.getInstanceId())
    // A missing revenue is reported as 0.0. The second argument is 1 only when the precision is
    // exactly "BID".
    onAdRevenuePaid(
        data.revenue ?: 0.0,
        if (data.getPrecision() == "BID") 1 else 0
    )
}

internal fun MediationAdBase.reportLoadError(error: IronSourceError?) {
    when (error?.errorCode) {
        // Each group of codes maps to one failure. Unlisted codes fall to the else branch, which
        // keeps the message and appends the code; for example, message "X" with code 999 gives "X
        // Code: 999".
        607, 603, 602, 601, 600, 1010, 508 -> onAdFailedToLoad("Not initialized", 0, 10000)
        604 -> onAdFailedToLoad("Frequency capped", 0, 10000)
        1057 -> onAdFailedToLoad("Expired ads", 1001, 0)
        520 -> onAdFailedToLoad(2)
        510, 1158, 1058, 606, 1035, 1024, 509 -> onAdFailedToLoad(3)
        526, 524 -> onAdFailedToLoad(1004)
        1031, 1029, 1021, 1020, 616, 615, 506, 505, 502, 501, 527 -> onAdFailedToLoad(error?.errorMessage, 6)
        // A null error still fails the load, with a fixed message.
        null -> onAdFailedToLoad("Null error", 0)
        else -> onAdFailedToLoad("${error?.errorMessage} Code: ${error?.errorCode}", 0)
    }
}
