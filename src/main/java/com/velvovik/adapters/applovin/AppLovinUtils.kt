package com.velvovik.adapters.applovin

import android.annotation.SuppressLint
import com.applovin.impl.sdk.c.a_2
import com.applovin.impl.sdk.c.b_2
import com.applovin.sdk.AppLovinSdk
import com.velvovik.mediation.MediationAdBase
import java.util.Objects

object AppLovinUtils {

    /**
     * Looks up an internal AppLovin property by key.
     */
    fun getInternalProperty(
        name: String,
        map: Map<String, Any?>
    ): b_2 {
        // A missing key and a value of another type both throw NullPointerException naming the
        // key.
        return map[name] as? b_2 ?: throw NullPointerException(
            "Internal AppLovin property with key [$name] not found."
        )
    }

    /**
     * Sets the internal AppLovin property "auto_init_mediation_debugger" to false.
     */
    @SuppressLint("PrivateApi", "DiscouragedPrivateApi")
    fun disableAutoInitMediationDebugger(sdk: AppLovinSdk) {
        // Resolves the internal settings name; the value is not used
        a_2.aJn.name.lowercase()
        // Access to the hidden properties of the AppLovin configuration
        val rulesField = b_2::class.java.getDeclaredField("b")
        // Field b is read as a static field (get(null)); accessibility is turned off again after
        // the read.
        rulesField.isAccessible = true
        val rulesValue = rulesField.get(null)
        rulesField.isAccessible = false

        // A null value or a non-map value both fail here with the mismatch message.
        @Suppress("UNCHECKED_CAST")
        val rulesMap = Objects.requireNonNull<Map<String, Any?>>(
            rulesValue as? Map<String, Any?>,
            "Internal AppLovin properties field name mismatch"
        )

        // Fails when the expected property is missing
        getInternalProperty("mra", rulesMap)

        // Property to control the mediation debugger
        val autoInitKey = getInternalProperty("auto_init_mediation_debugger", rulesMap)

        // Set the disable value to config
        sdk.a().BP().a(autoInitKey, false)
    }

    // Maps AppLovin error codes to load failures
    @JvmStatic
    fun reportErrorCode(listener: MediationAdBase, errorCode: Int) {
        // Codes not listed fall to the else branch, which puts the raw code in the message.
        when (errorCode) {
            -1009, -1001 -> listener.onAdFailedToLoad(2)
            -900, -7 -> listener.onAdFailedToLoad(6)
            -800 -> listener.onAdFailedToLoad("Invalid response or wrong OS", 0)
            -22 -> listener.onAdFailedToLoad("Not initialized", 0)
            204 -> listener.onAdFailedToLoad(3)
            -202, -201, -200 -> {
                listener.onAdFailedToLoad("Device memory may be out of space", 0)
            }
            else -> listener.onAdFailedToLoad("UNSPECIFIED_ERROR $errorCode", 0)
        }
    }

    /**
     * When non-empty, initMain switches to the custom-init path using these IDs.
     */
    val initializationAdUnitIds = ArrayList<String>()
}
