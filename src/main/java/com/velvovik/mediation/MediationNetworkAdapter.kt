/*
 * Abstract base for ad network adapters that runs a single network start through an integer state
 * and gives subclasses hooks to override. initialize runs getVerifyError, registers listeners,
 * sets state 2 and calls initializeInternal. initializeInternal parks the start in 71 while the
 * network's name is in ServiceLocator's shared locked list; otherwise it runs initMain and arms a
 * 15-second timeout. The outcome arrives through onInitialized (state 0), a thrown error (52) or
 * the timeout (40), and each of these notifies the registered listeners. unlockInitializeNetwork
 * resumes an adapter parked in 71.
 */
package com.velvovik.mediation

import android.content.ActivityNotFoundException
import android.content.Context
import android.util.Log
import ads.AppOpenAd
import ads.AdSize
import ads.AdsSettings
import com.velvovik.internal.mediation.NetworkInfoImpl
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.bidding.BiddingAdBase
import com.velvovik.sdk.base.TaskScheduler
import org.json.JSONException
import config.AdSettings
import kotlin.reflect.KClass

/**
 * net is the name matched against the shared locked list and the registry, and it appears in every
 * log line.
 */
abstract class MediationNetworkAdapter(val net: String) {

    // Internal
    var appID = ""
    /**
     * Values used here: 1 before any start, 2 while starting, 0 done, 52 failed verification or
     * threw, 40 timed out, 71 parked behind a lock.
     */
    internal var state = 1
    internal var errorMessage: String? = null
    /**
     * Stays null until a listener registers. onInitialized empties it after notifying, and a
     * thrown failure drops it entirely.
     */
    internal var initListeners: MutableList<MediationInitListener>? = null
    internal val adTypeECPM = FloatArray(3)

    private fun initializeInternal() {
        // Runs only from initialize (state 2) or from a resume after unlock (71), so a repeated
        // unlock after completion does nothing.
        if (state != 2 && state != 71) return

        val lockedNetworks = ServiceLocator.networks.lockedNetworks
        if (lockedNetworks != null && lockedNetworks.contains(net)) {
            // Another network holds the init lock; initialization resumes after unlock
            state = 71
            errorMessage = "Delayed init cause by locked another network"
            // Listeners are told about the delay but stay registered, so they are notified again
            // when the start finishes.
            initListeners?.forEach { it.onMediationInitialized(this) }
            return
        }
        // A start resumed after an unlock is in progress (2) too, so its timeout is armed.
        state = 2
        errorMessage = null
        try {
            initMain()
            // The timeout is armed only if initMain did not reach state 0 synchronously, because
            // onInitialized applies its state change through the scheduler.
            if (!isInitialized && state == 2)
                // The state is checked again when the timeout fires, so a start that finished or
                // failed during those 15 s is left alone.
                TaskScheduler.schedule(15_000, Runnable { if (state == 2) onInitializeTimeout() })
        } catch (e: ActivityNotFoundException) {
            val retry = Runnable { initializeInternal() }
            if (!ServiceLocator.postOnActivity(retry))
                TaskScheduler.schedule(2000, retry)
        } catch (e: Throwable) {
            state = 52
            // A missing class is reported as the SDK being absent. Any other error is logged with
            // its stack, and its message, possibly null, is kept.
            errorMessage = if (e is NoClassDefFoundError || e is ClassNotFoundException)
                "SDK Not Found"
            else {
                Log.e("CAS.AI", "Initialization [$net] failed: ${e.javaClass.name}", e)
                e.message
            }
            initListeners?.forEach { it.onMediationInitialized(this) }
            initListeners = null
        }
    }

    internal fun initialize(listener: MediationInitListener? = null) {
        // isInitialized is open, so a subclass may report true while state differs. State is
        // normalized to 0 before answering.
        if (isInitialized) {
            state = 0
            errorMessage = null
            listener?.onMediationInitialized(this)
        } else if (state == 2) {
            listener?.let {
                val listeners = initListeners
                if (listeners == null) initListeners = mutableListOf(it)
                else if (!listeners.contains(it)) listeners.add(it)
            }
        } else if (state == 52 || state == 40) {
            listener?.onMediationInitialized(this)
        } else if (validateBeforeInit()) {
            listener?.let {
                val listeners = initListeners
                if (listeners == null) initListeners = mutableListOf(it)
                else if (!listeners.contains(it)) listeners.add(it)
            }
            state = 2
            initializeInternal()
        }
    }

    /**
     * With onInitialized("x", 500), after 500 ms the state is 0, errorMessage is "x", and all
     * queued listeners are notified and cleared.
     */
    fun onInitialized(message: String? = null, delay: Int = 0) {
        // State and listeners change only on the main thread. A non-null message is kept even
        // though the state becomes 0.
        TaskScheduler.schedule(delay, Runnable {
            state = 0
            errorMessage = message
            val initListeners = initListeners
            if (!initListeners.isNullOrEmpty()) {
                initListeners.forEach { it.onMediationInitialized(this) }
                initListeners.clear()
            }
        })
    }

    /**
     * State 40 is final for initialize. The list is kept, so a late onInitialized still moves the
     * state to 0 and notifies the same listeners again.
     */
    open fun onInitializeTimeout() {
        state = 40
        errorMessage = "canceled by time out"
        Log.println(
            Log.ERROR, "CAS.AI",
            "Initialization [$net] canceled by time out"
        )
        initListeners?.forEach { it.onMediationInitialized(this) }
    }

    val isAvoidAndroid8ANRAllowed: Boolean
        get() = ServiceLocator.optionFlags and 1 != 1

    open val isInitialized: Boolean
        get() = state == 0

    val privacySettings: PrivacySettings
        get() = ServiceLocator.userSettings

    val isDemoAdMode: Boolean
        get() = ServiceLocator.demoMode

    val contextService: ContextService
        get() = ServiceLocator.contextService

    val settings: AdsSettings
        get() = AdSettings.settings

    val userID: String?
        get() = ServiceLocator.userId

    abstract fun getRequiredVersion(): String

    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    abstract fun getVersionAndVerify(): String

    open fun getAdapterVersion(): String = ""

    open fun getNetworkClass(): KClass<out Any> = MediationNetworkAdapter::class

    open fun isEarlyInit(): Boolean = false

    open fun getIntegrationError(context: Context): String? = null

    open fun getVerifyError(): String? = null

    /**
     * An exception from getVerifyError becomes the error text. A null or empty result lets the
     * start proceed.
     */
    internal fun validateBeforeInit(): Boolean {
        val error = try {
            getVerifyError()
        } catch (e: Throwable) {
            e.toString()
        }
        if (!error.isNullOrEmpty()) {
            Log.println(
                Log.ERROR, "CAS.AI",
                "Initialization [$net] Verification failed: $error"
            )
            state = 52
            errorMessage = error
            return false
        }
        return true
    }

    open fun supportBidding(): Int = 1031

    open fun isWaterfallAllowedWithBidding(): Boolean = false

    @Throws(JSONException::class)
    open fun prepareSettings(info: NetworkInfo) {
    }

    open fun connectToOwnMediation(unit: BiddingAdBase) {
    }

    abstract fun initMain()

    open fun initMainFromSecondProcess(context: Context) {
    }

    open fun initAppOpenAd(unitId: String, manager: AppOpenAd): AppOpenAdapter? = null

    @Throws(JSONException::class)
    open fun initBanner(info: NetworkInfo, size: AdSize): BannerAdBase = throw NotImplementedError()

    @Throws(JSONException::class)
    open fun initInterstitial(info: NetworkInfo): MediationAdBase = throw NotImplementedError()

    @Throws(JSONException::class)
    open fun initRewarded(info: NetworkInfo): MediationAdBase = throw NotImplementedError()

    @Throws(JSONException::class)
    open fun initBidding(type: Int, info: NetworkInfo, size: AdSize?): BiddingAdBase? = null

    fun getMetaData(key: String): String? {
        return ServiceLocator.getMetaData(key)
    }

    open fun onUserPrivacyChanged(privacy: PrivacySettings) {
    }

    open fun onMuteAdSoundsChanged(enable: Boolean) {
    }

    open fun onDebugModeChanged(debugModeEnabled: Boolean) {
    }

    // Control
    open fun migrateToMediation(network: String, type: Int, info: NetworkInfo) {
        // By default, migration only re-sends the current privacy settings to this adapter.
        onUserPrivacyChanged(privacySettings)
    }

    /**
     * Reads a static field value by reflection, or returns an empty string when the class is missing.
     */
    @Throws(IllegalAccessException::class, NoSuchFieldException::class)
    fun getConstValue(className: String, constName: String): String {
        // Any failure to load the class counts as missing. A missing field still throws
        // NoSuchFieldException, and a null value yields "".
        val clazz = try {
            Class.forName(className)
        } catch (ignored: Throwable) {
            null
        }
        if (clazz != null) {
            clazz.getDeclaredField(constName)?.get(null)
                ?.toString()?.let { return it }
        }
        return ""
    }

    fun getRemoteField(adType: Int, size: AdSize?, allowMrec: Boolean, allowLead: Boolean): String {
        // A throwaway NetworkInfoImpl builds an "rtb" placement name, and a null result becomes
        // "".
        return NetworkInfoImpl("", "", 7)
            .createPlacementName("rtb", adType, size, allowMrec, allowLead) ?: ""
    }

    fun warning(message: String) {
        Log.println(
            Log.WARN, "CAS.AI",
            "In [$net] $message"
        )
    }

    fun log(message: String) {
    }

    fun skipInitialize() {
        // Only an adapter that never started is marked done. No listeners are notified.
        if (state == 1) state = 0
    }

    fun lockInitializeNetwork(network: String) {
        val registry = ServiceLocator.networks
        val lockedNetworks = registry.lockedNetworks
        // The list is created on the first lock. The same name can be added twice, and each copy
        // needs its own unlock before contains turns false.
        if (lockedNetworks == null) {
            registry.lockedNetworks = mutableListOf(network)
        } else {
            lockedNetworks.add(network)
        }
    }

    fun unlockInitializeNetwork(network: String) {
        val registry = ServiceLocator.networks
        registry.lockedNetworks?.remove(network)
        val adapter = registry.findAdapter(network)
        // Only an adapter parked in 71 is resumed. It still waits if another lock on its name
        // remains.
        if (adapter != null && adapter.state == 71) {
            adapter.initializeInternal()
        }
    }
}
