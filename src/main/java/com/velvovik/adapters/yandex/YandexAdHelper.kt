/*
 * Shared stateless helpers for Yandex adapters, exposed as static methods for Java callers. They
 * build an AdRequestConfiguration carrying fixed adapter parameters, turn AdRequestError codes
 * into failure calls on a MediationAdBase, and report revenue from impression data.
 */
package com.velvovik.adapters.yandex

import com.velvovik.mediation.MediationAdBase
import com.yandex.mobile.ads.common.AdRequestConfiguration
import com.yandex.mobile.ads.common.AdRequestError
import com.yandex.mobile.ads.common.ImpressionData
import org.json.JSONObject
import java.util.HashMap

object YandexAdHelper {
    @JvmStatic
    fun buildRequestConfiguration(id: String): AdRequestConfiguration {
        return AdRequestConfiguration.Builder(id)
            .setParameters(buildRequestParameters())
            .build()
    }

    @JvmStatic
    fun buildRequestParameters(): HashMap<String, String> {
        // Each call returns a new map holding the same fixed name and version strings.
        return hashMapOf<String, String>().apply {
            put("adapter_network_name", "cas")
            put("adapter_version", "26.3.0.0")
            put("adapter_network_sdk_version", "3.5.2")
        }
    }

    @JvmStatic
    fun handleLoadError(ad: MediationAdBase, error: AdRequestError) {
        // Code 2 maps to the description with code 6, 4 to code 3, 3 to code 2, and any other code
        // to the description with 0.
        when (error.code) {
            2 -> {
                ad.onAdFailedToLoad(error.description, 6)
            }
            4 -> {
                ad.onAdFailedToLoad(3)
            }
            3 -> {
                ad.onAdFailedToLoad(2)
            }
            else -> ad.onAdFailedToLoad(error.description, 0)
        }
    }

    @JvmStatic
    fun handleImpressionData(ad: MediationAdBase, data: ImpressionData?) {
        if (data != null) {
            try {
                // For example, a rawData of {"revenueUSD":0.01} reports 0.01 with 0. A missing key
                // gives NaN from optDouble, and a parse error only logs a warning; both fall
                // through to onAdRevenuePaid with no amount, as does a null or empty rawData.
                if (data.rawData.length > 0) {
                    val revenue = JSONObject(data.rawData).optDouble("revenueUSD")
                    if (!revenue.isNaN()) {
                        ad.onAdRevenuePaid(revenue, 0)
                        return
                    }
                }
            } catch (e: Throwable) {
                ad.warning(e.toString())
            }
        }
        ad.onAdRevenuePaid()
    }

}
