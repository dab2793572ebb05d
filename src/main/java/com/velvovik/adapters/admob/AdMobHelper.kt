/*
 * Kotlin extensions that let mediation agents talk to Google Mobile Ads. buildAdRequest turns the
 * agent's privacy settings into request extras and a fixed timeout. reportAdRevenue turns a
 * paid-event AdValue into the agent's revenue callbacks. reportLoadError maps an AdMob load error
 * code onto the agent's failure codes. All of them read from and report to the receiving agent.
 */
@file:JvmName("AdMobHelper")

package com.velvovik.adapters.admob

import android.os.Bundle
import com.velvovik.internal.services.UserSettings
import com.velvovik.mediation.MediationAdBase
import com.velvovik.mediation.MediationAdRequest
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest

fun MediationAdRequest.buildAdRequest(): AdManagerAdRequest.Builder {
    // The builder is returned unbuilt, so callers can add to it before building.
    val builder = AdManagerAdRequest.Builder()
    // Capacity 2 matches the at most two extras added below.
    val extrasBundle = Bundle(2)
    // Only an explicit false adds npa; a null consent leaves the request unchanged.
    if ((privacySettings as UserSettings).hasUserConsent("AdMob") == false) {
        extrasBundle.putString("npa", "1")
    }
    // Only an explicit true sets rdp; null is treated as no preference.
    if ((privacySettings as UserSettings).isDoNotSell("AdMob") == true) {
        extrasBundle.putInt("rdp", 1)
    }
    // Extras are attached only when at least one flag was set.
    if (extrasBundle.size() > 0) {
        builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extrasBundle)
    }
    // A 15000 ms HTTP timeout is set on every request, whether or not extras were added.
    builder.setHttpTimeoutMillis(15000)
    return builder
}

fun MediationAdBase.reportAdRevenue(value: AdValue) {
    // Precise revenue is reported only for USD with a known precision type; otherwise the bare
    // callback is used.
    if (value.currencyCode == "USD" && value.precisionType != AdValue.PrecisionType.UNKNOWN) {
        // PRECISE gives 1; an estimated or publisher-provided precision gives 0.
        val isExact = if (value.precisionType == AdValue.PrecisionType.PRECISE) 1 else 0
        // Micros to units: 2_500_000 micros gives 2.5.
        onAdRevenuePaid(value.valueMicros / 1_000_000.0, isExact)
    } else {
        onAdRevenuePaid()
    }
}

fun MediationAdBase.reportLoadError(error: LoadAdError) {
    val message: String?
    val code: Int = when (error.code) {
        AdRequest.ERROR_CODE_INVALID_REQUEST -> {
            message = error.message
            6
        }
        // Network and no-fill errors report only a code, with no message.
        AdRequest.ERROR_CODE_NETWORK_ERROR -> {
            onAdFailedToLoad(2)
            return
        }
        AdRequest.ERROR_CODE_NO_FILL,
        AdRequest.ERROR_CODE_MEDIATION_NO_FILL -> {
            onAdFailedToLoad(3)
            return
        }
        AdRequest.ERROR_CODE_APP_ID_MISSING,
        AdRequest.ERROR_CODE_REQUEST_ID_MISMATCH,
        AdRequest.ERROR_CODE_INVALID_AD_STRING -> {
            message = error.message
            6
        }
        else -> {
            message = error.message
            0
        }
    }
    onAdFailedToLoad(message, code)
}

fun MediationAdBase.hasPlacementSlash(): Boolean {
    // True for any placement id containing a slash anywhere.
    return placementId.contains('/')
}
