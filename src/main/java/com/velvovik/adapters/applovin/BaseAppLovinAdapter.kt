/*
 * Sets up the shared AppLovin SDK instance for the mediation layer and relays setting changes to
 * it. initMain applies the privacy flags, builds the SDK settings, obtains the SDK and then starts
 * initialization with this object as the listener. onSdkInitialized then reports completion
 * through onInitialized. The sdk field is lateinit and assigned only in initMain, so the
 * debug-mode and mute handlers must not run before that.
 */
package com.velvovik.adapters.applovin

import com.applovin.adview.AppLovinFullscreenActivity
import com.applovin.sdk.AppLovinMediationProvider
import com.applovin.sdk.AppLovinPrivacySettings
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.applovin.sdk.AppLovinSdkSettings
import com.velvovik.internal.services.ActivityProvider
import com.velvovik.internal.services.UserSettings
import com.velvovik.mediation.MediationNetworkAdapter
import com.velvovik.mediation.PrivacySettings
import kotlin.reflect.KClass

abstract class BaseAppLovinAdapter(net: String) : MediationNetworkAdapter(net),
    AppLovinSdk.SdkInitializationListener {

    lateinit var sdk: AppLovinSdk

    override fun getRequiredVersion(): String = "12.1.0"

    override fun getAdapterVersion(): String = "12.1.0.0"

    override fun getVersionAndVerify(): String = AppLovinSdk.VERSION

    override fun supportBidding(): Int = 0

    override fun getVerifyError(): String? {
        if (appID.isEmpty()) return "AppId is empty"
        if (appID.length != 86) return "AppId is invalid"
        return null
    }

    override fun getNetworkClass(): KClass<*> {
        return AppLovinFullscreenActivity::class
    }

    override fun onDebugModeChanged(test: Boolean) {
        sdk.settings.isVerboseLogging = test
    }

    override fun onMuteAdSoundsChanged(mute: Boolean) {
        sdk.settings.isMuted = mute
    }

    override fun onUserPrivacyChanged(privacy: PrivacySettings) {
        val context = (contextService as ActivityProvider).application

        (privacySettings as UserSettings).hasUserConsent("AppLovin")?.let {
            AppLovinPrivacySettings.setHasUserConsent(it, context)
        }
        (privacySettings as UserSettings).isDoNotSell("AppLovin")?.let {
            AppLovinPrivacySettings.setDoNotSell(it, context)
        }
        (privacySettings as UserSettings).isAgeRestrictedUser("AppLovin")?.let {
            AppLovinPrivacySettings.setIsAgeRestrictedUser(it, context)
        }
    }

    override fun initMain() {
        val initializationAdUnitIds = AppLovinUtils.initializationAdUnitIds
        // A non-empty ad unit id list in AppLovinUtils selects the custom path: the context comes
        // from contextService, the ids go into the settings, and the MAX provider is set.
        // Otherwise the application context is used, along with the plugin version and the "cas"
        // provider.
        val isCustomInit = initializationAdUnitIds.isNotEmpty()

        val appContext = if (isCustomInit) {
            contextService.context
        } else {
            (contextService as ActivityProvider).application
        }

        onUserPrivacyChanged(privacySettings)
        val settings = AppLovinSdkSettings(appContext)
        settings.termsFlowSettings.isEnabled = false
        settings.isMuted = false

        if (isCustomInit) {
            settings.setInitializationAdUnitIds(initializationAdUnitIds)
        }

        settings.setCreativeDebuggerEnabled(false)

        sdk = AppLovinSdk.getInstance(appID, settings, appContext)

        if (isCustomInit) {
            sdk.setMediationProvider(AppLovinMediationProvider.MAX)
        } else {
            sdk.setPluginVersion("12.1.0.0")
            sdk.setMediationProvider("cas")
        }

        if (!userID.isNullOrEmpty()) {
            sdk.setUserIdentifier(userID)
        }

        // A failure of the reflective debugger switch is only logged as a warning, so
        // initialization still goes on.
        try {
            AppLovinUtils.disableAutoInitMediationDebugger(sdk)
        } catch (e: Throwable) {
            warning("$e")
        }

        // Keyword targeting data is cleared on every init, before initializeSdk runs.
        sdk.targetingData.keywords = null

        // Initialize the SDK
        sdk.initializeSdk(this)
    }

    override fun onSdkInitialized(config: AppLovinSdkConfiguration?) {
        onInitialized()
    }
}
