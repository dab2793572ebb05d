/*
 * Holds one ad configuration: the server settings response, the interstitial and rewarded
 * mediators, banner placements by size, and three listener lists. The constructor registers the
 * manager globally and posts a start-up task. onSettingsLoaded applies a response to user
 * location, stored preferences, analytics, privacy and consent, then calls onInitComplete.
 * onInitComplete copies per-network eCPM values into adapters, binds networks, rebuilds every
 * mediator on the new settings, sets initialized and schedules load-listener notification. Show
 * calls check a bit in enabledAdTypes and that no presenter is current, then post a task that does
 * the actual presentation.
 */
package com.velvovik.internal.impl

import android.app.Activity
import android.util.Log
import ads.AdCallback
import ads.AdInitResult
import ads.AdResult
import ads.AdSize
import ads.AdType
import ads.AdEventListener
import ads.InitializationListener
import ads.PageAd
import config.AdSettings
import com.velvovik.adapters.bigo.BigoAdapterUtils
import com.velvovik.internal.AdResponse
import com.velvovik.internal.content.AdContentPresenter
import com.velvovik.internal.mediation.BannerMediationRequest
import com.velvovik.internal.mediation.MediationRequest
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.base.CallbackList
import com.velvovik.sdk.base.TaskScheduler
import logging.NetworkRegistry
import app.task.MultiTaskRunnable
import java.lang.ref.WeakReference
import java.util.Locale
import kotlin.math.max

class AdManager internal constructor(initializer: CoreInitializer) : AdInitResult {

    /**
     * Also the key under which the init block stores a weak reference to this manager in
     * ServiceLocator.managers.
     */
    override val id = initializer.casId

    /**
     * Either replaced or merged into by onSettingsLoaded; the mediators built below keep this
     * first empty AdResponse until onInitComplete recreates them.
     */
    @JvmField
    var settingsData: AdResponse = AdResponse()
    /**
     * Bit mask of ad types: isTypeEnabled tests a type's flag, showWithMode requires bit 2 and
     * showRewarded requires bit 4.
     */
    var enabledAdTypes: Int = initializer.adTypes
    var errorMessage: String? = null
    @JvmField
    var lastPage: PageAd? = null

    /**
     * onInitComplete replaces this map with copies built on the current settings.
     */
    var placements: HashMap<AdSize, BannerMediationRequest> = HashMap()

    /**
     * Set only after networks are bound and early-init adapters are initialized, and before the
     * mediators are recreated.
     */
    @Volatile
    @JvmField
    var initialized = false

    /**
     * Starts with an empty eCPM array; onInitComplete swaps in a mediator made by recreate.
     */
    @JvmField
    var interstitialMediator: MediationRequest =
        MediationRequest(AdType.Interstitial, settingsData, FloatArray(0), null)

    var rewardedMediator: MediationRequest =
        MediationRequest(AdType.Rewarded, settingsData, FloatArray(0), null)

    /**
     * When this list has a head, onSettingsLoaded and onInitComplete schedule a ManagerTask for
     * it.
     */
    val loadListeners = CallbackList<InitializationListener>()
    @JvmField
    val listeners = CallbackList<AdEventListener>()
    val showListeners = CallbackList<AdCallback>()

    /**
     * The mediators and AdSettings get their back-reference to this manager, and it is registered
     * before the start-up task is posted, so that task runs against a registered manager.
     */
    init {
        val listener = initializer.listener
        if (listener != null) {
            loadListeners.add(listener)
        }
        interstitialMediator.manager = this
        rewardedMediator.manager = this
        AdSettings.manager = this
        // A WeakReference keeps the registry from holding this manager alive on its own.
        ServiceLocator.managers[id] = WeakReference(this)
        TaskScheduler.post(ManagerTask(this, 1, initializer, 4))
    }

    override fun showAd(activity: Activity, callback: AdCallback?) {
        showWithMode(0, activity, callback)
    }

    override fun isTypeEnabled(type: AdType): Boolean {
        // Every bit of the flag must be set: with enabledAdTypes 6 (110) and a flag of 2 (010), 6
        // and 2 is 2, so the type counts as enabled.
        return enabledAdTypes and type.flag == type.flag
    }

    fun setLastPage(page: PageAd?) {
        // A page with an empty URL is logged and stored as null; a null page is accepted and
        // clears lastPage.
        lastPage = if (page != null && page.url.isEmpty()) {
            Log.e(
                "CAS.AI", "Last Page Ad should always have a non-empty destination URL. " +
                        "Please fill ad fields and try again to apply the content."
            )
            null
        } else page
    }

    /**
     * The last field is true when either consent or opt-out is required by the user settings.
     */
    fun getInitInfo(): AdResult {
        val privacy = ServiceLocator.userSettings
        return AdResult(
            errorMessage, this, settingsData.countryCode,
            privacy.isConsentRequired() || privacy.isOptOutRequired()
        )
    }

    fun onInitComplete() {
        // When tryDefer accepts the ManagerTask, everything below is skipped in this call.
        if (ServiceLocator.tryDefer(ManagerTask(this, 19, null, 6))) return

        // enabledAdTypes is logged in binary, so a mask of 6 prints as 110.
        if (ServiceLocator.testMode) {
            Log.println(
                Log.ERROR,
                "CAS.AI",
                "Initialization [3.5.2] " + (
                    "complete in TEST AD MODE for enabled placements: " + enabledAdTypes.toString(2) +
                            "\n!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!\n" +
                            "Make sure you replace these test ad mode to FALSE before publishing your app.\n" +
                            "!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!!"
                )
            )
        } else {
            Log.println(
                Log.DEBUG,
                "CAS.AI",
                "Initialization [3.5.2] " + (
                    "complete with id: " + id + " for enabled placements: " +
                            enabledAdTypes.toString(2) + " in " + settingsData.countryCode
                )
            )
        }
        settingsData.completed = true

        val registry = ServiceLocator.networks
        // index counts each entry of settingsData.networks, including those with no adapter, so
        // the eCPM arrays line up with network position. With networks A and B, only B having an
        // adapter, and bannerCpm [1.0, 2.5], B reads 2.5.
        var index = 0
        for (network in settingsData.networks) {
            val adapter = registry.findAdapter(network.getNetwork())
            if (adapter != null) {
                // Ad type index: 0 - banner, 1 - interstitial, 2 - rewarded
                for (typeIndex in 0 until 3) {
                    val data = when (typeIndex) {
                        0 -> settingsData.bannerCpm
                        1 -> settingsData.interCpm
                        2 -> settingsData.rewardedCpm
                        else -> null
                    }
                    // Arrays shorter than the network list are skipped for the missing entries;
                    // max keeps a higher existing value, so 3.0 already stored beats 2.5 from the
                    // server.
                    if (data != null && index < data.size) {
                        adapter.adTypeECPM[typeIndex] =
                            max(data[index], adapter.adTypeECPM[typeIndex])
                    }
                }
                NetworkRegistry.bindNetwork(network, settingsData, adapter)
            }
            index++
        }
        // Early-init adapters start only after every network has been bound.
        for ((_, adapter) in registry.adapters) {
            if (adapter != null && adapter.isEarlyInit()) {
                adapter.initialize()
            }
        }

        initialized = true

        // Each banner mediator is copied with the new settings and banner eCPM; their size flags
        // are ORed together and saved only when at least one bit results.
        val newBanners = HashMap<AdSize, BannerMediationRequest>(placements.size)
        var bannerSizes = 0
        placements.forEach { (size, oldMediator) ->
            bannerSizes = bannerSizes or BigoAdapterUtils.getBannerSizeFlags(size)
            newBanners[size] = oldMediator.copyWithQueue(settingsData, settingsData.bannerCpm)
        }
        placements = newBanners
        if (bannerSizes != 0) {
            BigoAdapterUtils.saveBannerSize(ServiceLocator.sharedPreferences(), bannerSizes)
        }

        // Both full-screen mediators are rebuilt so they stop pointing at the previous
        // settingsData.
        interstitialMediator = interstitialMediator.recreate(settingsData, settingsData.interCpm)
        rewardedMediator = rewardedMediator.recreate(settingsData, settingsData.rewardedCpm)

        // Parsed network settings are dropped after the mediators and adapters have used them.
        for (index in settingsData.networks.indices) {
            settingsData.networks[index].parsedSettings = null
        }
        if (loadListeners.head != null) {
            TaskScheduler.schedule(0, ManagerTask(this, 15, null, 6))
        }
    }

    /**
     * Only one presentation may run at a time: a non-null current presenter fails the call through
     * the callback.
     */
    fun showWithMode(mode: Int, activity: Activity, callback: AdCallback?) {
        if ((enabledAdTypes and 2) != 2) {
            callback?.onShowFailed(BigoAdapterUtils.getErrorMessage(1002))
            return
        }
        if (AdContentPresenter.current != null) {
            callback?.onShowFailed(BigoAdapterUtils.getErrorMessage(2001))
            return
        }
        val presenter = AdContentPresenter(interstitialMediator, callback)
        presenter.showMode = mode
        // The show itself runs later on the posted task, not in this call.
        TaskScheduler.post(ManagerTask(this, 4, presenter, activity, 0))
    }

    /**
     * Same checks as showWithMode, but on bit 4 with the rewarded mediator and the presenter's
     * default showMode.
     */
    fun showRewarded(activity: Activity, callback: AdCallback?) {
        if ((enabledAdTypes and 4) != 4) {
            callback?.onShowFailed(BigoAdapterUtils.getErrorMessage(1002))
            return
        }
        if (AdContentPresenter.current != null) {
            callback?.onShowFailed(BigoAdapterUtils.getErrorMessage(2001))
            return
        }
        TaskScheduler.post(ManagerTask(this, 4, AdContentPresenter(rewardedMediator, callback), activity, 0))
    }

    fun onSettingsLoaded(data: AdResponse?, error: String?) {
        // The same non-null error twice in a row is ignored; a null error always goes through.
        if (error != null && error == errorMessage) return
        errorMessage = error
        if (data != null) {
            // In test mode the response is merged into the existing settings instead of replacing
            // them.
            if (ServiceLocator.testMode) {
                settingsData.merge(data)
            } else {
                settingsData = data
            }
        } else if (error == "Connection failed") {
            if (loadListeners.head != null) {
                TaskScheduler.schedule(0, ManagerTask(this, 15, null, 6))
            }
            return
        }

        val response = settingsData
        val timeout = response.loadingTimeout
        // Only a positive timeout overrides the global one.
        if (timeout > 0) {
            ServiceLocator.loadingTimeout = timeout
        }

        val location = ServiceLocator.userData
        val ipAddress = response.ipAddress
        if (ipAddress != null) {
            // A colon marks the address as IPv6; anything else is stored as IPv4.
            if (ipAddress.contains(':')) {
                location.ipv6 = ipAddress
            } else {
                location.ipv4 = ipAddress
            }
        }
        // A server ISO3 code wins; otherwise the two-letter code is converted through Locale, and
        // if that throws the error is logged and null is stored.
        val countryIso3 = response.countryIso3
        if (countryIso3 != null) {
            location.countryIso3 = countryIso3
        } else {
            val country = response.countryCode
            if (country != null && country.isNotEmpty()) {
                location.countryIso3 = try {
                    Locale("en", country).getISO3Country()
                } catch (e: Throwable) {
                    BigoAdapterUtils.logError(e, "Convert Country ISO code 2 to 3: ", "CAS.AI", e)
                    null
                }
            }
        }
        val region = response.region
        if (region != null) {
            location.region = region
        }
        val city = response.city
        if (city != null) {
            location.city = city
        }
        // Keywords, categories and domains accumulate across calls: sets are created on first use
        // and only grow.
        val keywords = response.keywords
        if (keywords != null) {
            if (location.keywords == null) {
                location.keywords = HashSet()
            }
            location.keywords?.addAll(keywords)
        }
        val categories = response.categories
        if (categories != null) {
            if (location.categories == null) {
                location.categories = HashSet()
            }
            location.categories?.addAll(categories)
        }
        val domains = response.domains
        if (domains != null) {
            if (location.domains == null) {
                location.domains = HashSet()
            }
            location.domains?.addAll(domains)
        }
        // When no address of either kind is known after this response, a background task is
        // started.
        if (location.ipv4 == null && location.ipv6 == null) {
            try {
                TaskScheduler.runInBackground(androidx.activity.TargetRunnable(location, 18))
            } catch (e: Throwable) {
                BigoAdapterUtils.logError(e, "Call public API to find global IP: ", "CAS.AI", e)
            }
        }

        val settings = AdSettings.settings
        val application = ServiceLocator.contextService.application
        if (application != null) {
            try {
                val preferences = BigoAdapterUtils.getAdsPreferences(application)
                val editor = preferences.edit()
                val bannerRefresh = response.bannerRefresh
                // A server refresh value of -1 or more wins and sets serverFlags bit 1; otherwise
                // an app-set interval is stored, or the stored value is restored unless bit 1 is
                // already set, with any stored value of 0 or below (including a missing key, read
                // as -1) becoming 0.
                if (bannerRefresh > -1) {
                    settings.bannerRefresh = bannerRefresh
                    settings.serverFlags = settings.serverFlags or 1
                } else if (settings.getBannerRefreshInterval() > -1) {
                    editor.putInt("pref_banner_refresh", settings.getBannerRefreshInterval())
                } else {
                    val saved = preferences.getInt("pref_banner_refresh", -1)
                    if ((settings.serverFlags and 1) != 1) {
                        settings.bannerRefresh = if (saved <= 0) 0 else saved
                    }
                }
                val interInterval = response.interstitialInterval
                // Same pattern with bit 2: a server value wins, else the current value is stored,
                // else the stored value is loaded, giving -1 if it was never saved.
                if (interInterval > -1) {
                    settings.interstitialInterval = interInterval
                    settings.serverFlags = settings.serverFlags or 2
                } else {
                    val current = settings.interstitialInterval
                    if (current > -1) {
                        editor.putInt("pref_inter_interval", current)
                    } else {
                        settings.interstitialInterval = preferences.getInt("pref_inter_interval", -1)
                    }
                }
                val delay = response.delayMillis
                // The delay comes only from the server and marks bit 4; nothing is stored for it.
                if (delay > -1L) {
                    settings.delayMillis = delay
                    settings.serverFlags = settings.serverFlags or 4
                }
                val loadingMode = settings.loadingMode
                if (loadingMode > -1) {
                    editor.putInt("pref_load_mode", loadingMode)
                } else {
                    settings.loadingMode = preferences.getInt("pref_load_mode", -1)
                }
                var allowInter = settings.allowInterForRewarded
                // An app-set flag is stored; otherwise it is loaded only when the key exists, so
                // an unset flag stays null.
                if (allowInter == null) {
                    allowInter = if (preferences.contains("pref_allow_inter_for_rew")) {
                        preferences.getBoolean("pref_allow_inter_for_rew", false)
                    } else {
                        null
                    }
                } else {
                    editor.putBoolean("pref_allow_inter_for_rew", allowInter)
                }
                if (allowInter != null) {
                    settings.allowInterForRewarded = allowInter
                }
                // Writes made above are applied together here; an exception anywhere in the block
                // skips them, and only the settings fields already assigned keep their new values.
                editor.apply()
            } catch (e: Throwable) {
                BigoAdapterUtils.logError(e, "Edit CAS Prefs failed: ", "CAS.AI", e)
            }
        }

        val analytics = ServiceLocator.analytics
        // Server analytics mode replaces the flags only while they equal 4; test mode also ORs in
        // 8.
        if (analytics.flags == 4) {
            val mode = response.analyticsMode
            analytics.flags = mode
            if (ServiceLocator.testMode) {
                analytics.flags = mode or 8
            }
        }
        val percent = response.analyticsPercent
        // A percent of 25 gives a sample rate of 0.75; values outside 0..100 leave the rate
        // unchanged.
        if (percent in 0..100) {
            analytics.sampleRate = 1.0f - percent / 100.0f
        }
        analytics.refresh()

        val privacy = ServiceLocator.userSettings
        val consentRegion = response.consentRegion
        if (consentRegion != null) {
            privacy.consentRegion = consentRegion
        }
        val privacyFlags = response.privacyFlags
        // Bit 1 lets the server decide an unset consent status, and bit 2 picks the value: flags 3
        // give 1, flags 1 give 2. Bits 4 and 8 do the same for opt-out below.
        if (privacy.consentStatus == 0 && (privacyFlags and 1) == 1) {
            privacy.consentStatus = if ((privacyFlags and 2) == 2) 1 else 2
        }
        if (privacy.optOutStatus == 0 && (privacyFlags and 4) == 4) {
            privacy.optOutStatus = if ((privacyFlags and 8) == 8) 1 else 2
        }

        val consent = ServiceLocator.consentManager
        val flowStatus = response.consentFlowStatus
        consent.flowStatus = flowStatus
        val pendingFlow = consent.pendingFlow
        // A pending consent flow is cleared before it is handled so it runs only once: status 0
        // posts result 5 or 4 at once, any other status marks loading and runs the flow on the
        // executor.
        if (pendingFlow != null) {
            consent.pendingFlow = null
            if (flowStatus == 0) {
                consent.postResult(
                    if (privacy.isOptOutRequired()) 5 else 4,
                    pendingFlow.listener
                )
            } else {
                consent.loading = true
                TaskScheduler.execute(MultiTaskRunnable(consent, pendingFlow, 19))
            }
        }
        // Runs for every response that reaches this point, including one that carries an error
        // alongside data or no data at all.
        onInitComplete()
    }

}
