/*
 * Drives one mediated network's ad through loading, showing and revenue reporting, as the base
 * that network-specific subclasses fill in with requestAd and showAd. initManager binds the ad to
 * its manager, beginRequest then calls requestAd, and the network's callbacks (onAdLoaded,
 * onAdFailedToLoad, show and revenue events) are posted through TaskScheduler. Load outcomes end
 * in onRequestSuccess, onRequestFailed or onRequestTimeout, which update the manager and then tell
 * the content listener or the load listener. Both listeners are held weakly and are cleared by
 * disposeAd, so every callback checks them for null first.
 */
package com.velvovik.mediation

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.util.Log
import com.velvovik.adapters.bigo.BigoAdapterUtils
import com.velvovik.internal.consent.CallbackTask
import com.velvovik.internal.content.BaseAdContent
import com.velvovik.internal.content.ContentAdInfo
import com.velvovik.internal.impl.InvalidAgent
import com.velvovik.internal.mediation.MediationListener
import com.velvovik.internal.mediation.MediationRequestContext
import com.velvovik.internal.mediation.NetworkInfoImpl
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.sdk.base.TaskScheduler
import com.velvovik.sdk.nativead.NativeAd
import h0.ReferenceHolder
import ads.AdImpressionHandler
import java.lang.ref.WeakReference

@Suppress("LeakingThis")
abstract class MediationAdBase(placementId: String) : MediationAdRequest(placementId, NetworkInfoImpl("", "", 7)), MediationInitListener {

    /**
     * Only a WeakReference is stored, so this ad does not keep the content alive; once it is
     * collected the getter returns null and the callbacks below skip their work.
     */
    private val contentListenerRef = ReferenceHolder<WeakReference<BaseAdContent>>(null)
    internal var contentListener: BaseAdContent?
        get() = contentListenerRef.value?.get()
        set(value) {
            contentListenerRef.value = if (value != null) WeakReference(value) else null
        }
    private val loadListenerRef = ReferenceHolder<WeakReference<MediationListener>>(null)
    internal var loadListener: MediationListener?
        get() = loadListenerRef.value?.get()
        set(value) {
            loadListenerRef.value = if (value != null) WeakReference(value) else null
        }

    var isWaitForPayments = false
    var isShowWithoutNetwork = true

    final override var cpm: Double = -1.0

    // Public, not internal: BannerAdBase (Java) overrides it, which Kotlin subclasses must see as one member.
    open fun initManager(manager: MediationRequestContext, price: Double, netInfo: NetworkInfo) {
        error = ""
        this.manager = manager
        networkInfo = netInfo
        // The check keeps negative values such as -1.0 from replacing the price: 2.5 sets cpm to
        // 2.5, while -1.0 or -0.1 leaves the current cpm unchanged.
        if (price > -0.1) this.cpm = price
    }

    @Throws(org.json.JSONException::class, dispatch.DispatchException::class)
    abstract fun requestAd()

    abstract fun showAd(activity: Activity)

    open fun onRequestMainThread() {
    }

    /**
     * The superclass runs first, then the subclass request starts; a missing load listener only
     * logs a warning and does not stop the request.
     */
    final override fun beginRequest() {
        super.beginRequest()
        if (loadListener == null) warning("Request listener not set")
        requestAd()
    }

    fun requestMainThread() {
        TaskScheduler.post {
            onRequestMainThread()
        }
    }

    open fun isAdCached(): Boolean {
        // A load counts as usable only when statusCode is 3, and onRequestSuccess turns any other
        // code into a failure.
        return statusCode == 3
    }

    fun onAdClicked() {
        val listener = contentListener ?: return
        log("Click")
        CallbackTask(listener.callback).postCallback(0, Unit)
        // Report the click only once
        if ((listener.state and 8) == 0) {
            // The flag is set before tracking, so later clicks still post callback 0 but skip
            // trackEvent.
            listener.state = listener.state or 8
            listener.trackEvent("Click", this)
        }
    }

    open fun onAdLoaded() {
        TaskScheduler.post {
            onRequestSuccess()
        }
    }

    fun onAdRevenuePaid() {
        val listener = contentListener ?: return
        // The impression is reported only while bit 2 of the state is clear; this method does not
        // set that bit itself.
        if ((listener.state and 2) == 0) {
            val info = ContentAdInfo(this)
            listener.reportImpression(this, info)
            val recipient = listener.callback
            if (recipient is AdImpressionHandler) CallbackTask(recipient).postCallback(6, info)
        }
    }

    fun onAdRevenuePaid(revenueInUSD: Double, precision: Int) {
        val listener = contentListener ?: return
        if ((listener.state and 2) == 0) {
            val info = if (revenueInUSD > 0.0) {
                // Expected revenue per impression is cpm / 1000; with cpm 5.0 that is 0.005, and a
                // paid 0.0035 falls 0.0015 short, which is more than 0.001 (a fifth), so the
                // message is logged.
                val expectedRevenue = cpm / 1000.0
                if (expectedRevenue - revenueInUSD > expectedRevenue / 5.0) log("Revenue fell more than 10%")
                ContentAdInfo(this, revenueInUSD, precision)
            } else {
                // Zero or negative revenue is reported as 0.0 with precision 2.
                ContentAdInfo(this, 0.0, 2)
            }
            listener.reportImpression(this, info)
            val recipient = listener.callback
            if (recipient is AdImpressionHandler) CallbackTask(recipient).postCallback(6, info)
        }
    }

    open fun onNativeAdLoaded(ad: NativeAd) {
        onAdLoaded()
    }

    fun setFooterECPM() {
        // Sets cpm below -0.1 and priceAccuracy to 2, which a later initManager price must beat to
        // change.
        cpm = -0.1
        priceAccuracy = 2
    }

    fun findActivity(): Activity? {
        // A manager context that is an Activity wins; otherwise the current activity from
        // ServiceLocator is used, which may also be null.
        val activity = manager?.context as? Activity
        return activity ?: ServiceLocator.contextService.currentActivity
    }

    open fun showFailed(error: String) {
        onAdFailedToShow(Error(error))
    }

    open fun onAdShown() {
        contentListener?.reportShown(this)
    }

    open fun onAdShownNotPaid() {
        isWaitForPayments = true
        contentListener?.reportShown(this)
    }

    open fun onAdClosed() {
        // onAgentAttached runs 200 ms after the close, on the scheduler, with the listener
        // captured now.
        contentListener?.let { listener -> TaskScheduler.schedule(200) { listener.onAgentAttached(this) } }
    }

    fun onAdFailedToShow(error: Throwable) {
        val listener = contentListener
        if (listener != null) {
            // The error reaches the listener later through post; without a listener the failure is
            // only logged as a warning.
            TaskScheduler.post { listener.onError(this, error) }
            return
        }
        warning("Show failed skipped because Content Listener is Null")
    }

    fun onAdNotReadyToShow() {
        onAdFailedToShow(Error("Ad not ready"))
    }

    fun onAdFailedToLoad(code: Int) {
        onAdFailedToLoad(null, code, -1)
    }

    open fun onAdFailedToLoad(message: String?, code: Int, delay: Int = -1) {
        val task = RequestFailedTask(this, message, code, delay)
        // delay 0 runs the failure task at once through execute. Any other value is queued
        // with post.
        if (delay == 0)
            TaskScheduler.execute(task)
        else TaskScheduler.post(task)
    }

    fun onAdCompleted() {
        contentListener?.markCompleted()
    }

    /**
     * Called when the agent destroyed on the main thread.
     */
    open fun onDestroyMainThread(target: Any) {
    }

    /**
     * A null target is ignored. onDestroyMainThread runs 15 ms later, and a throw while scheduling
     * is caught and logged as a warning.
     */
    fun destroyMainThread(target: Any?) {
        if (target == null) return
        try {
            TaskScheduler.schedule(15) {
                onDestroyMainThread(target)
            }
        } catch (e: Throwable) {
            warning(e.toString())
        }
    }

    /**
     * A failed init without a message fails the load with "Not initialized" and code 0.
     */
    override fun onMediationInitialized(adapter: MediationNetworkAdapter) {
        // The network is ready, so the request goes on; a failed init fails the load.
        if (adapter.isInitialized) requestAd()
        else onAdFailedToLoad(adapter.errorMessage ?: "Not initialized", 0)
    }

    override fun disposeAd() {
        super.disposeAd()
        contentListener = null
        loadListener = null
        log("Disposed", true)
    }

    fun initNetwork(network: String) {
        // An unknown network is passed on as an InvalidAgent through the same
        // onMediationInitialized path.
        val adapter = ServiceLocator.networks.findAdapter(network)
        if (adapter == null) {
            onMediationInitialized(InvalidAgent(network, "Not found"))
            return
        }

        if (adapter.isInitialized) {
            onMediationInitialized(adapter)
        } else {
            log("Wait end of initialization $network")
            // This ad is passed as the listener, so onMediationInitialized runs once the adapter
            // has finished initializing.
            adapter.initialize(this)
        }
    }

    final override fun onRequestFailed(message: String, code: Int, delay: Int) {
        super.onRequestFailed(message, code, delay)

        // After the manager is notified: non-banner ads with content get onError (Error for code
        // 2, IllegalStateException otherwise) and return before the load listener is told; with no
        // content, any ad is disposed through BigoAdapterUtils; banners with content go straight
        // to the load listener.
        manager?.notifyStatusChanged(this)
        val content = contentListener
        val requester = loadListener
        if (this !is BannerAdBase || content == null) {
            if (content != null) {
                content.onError(this, if (code == 2) Error(message) else IllegalStateException(message))
                return
            }
            BigoAdapterUtils.disposeSafely(this)
        }
        requester?.onMediationFailed(this)
    }

    final override fun onRequestSuccess() {
        super.onRequestSuccess()
        if (!isAdCached()) {
            // A loaded but uncached ad is failed with code 0 and delay -1, so the manager and
            // listeners see a failure.
            onRequestFailed("Loaded but not cached", 0, -1)
            return
        }
        manager?.notifyStatusChanged(this)
        loadListener?.onMediationLoaded(this)
    }

    final override fun onRequestTimeout() {
        super.onRequestTimeout()
        log("Load timeout", true)
        manager?.notifyStatusChanged(this)
        // A timeout is reported to the load listener as a failure, but the content listener is not
        // told.
        loadListener?.onMediationFailed(this)
    }

    val context: Context
        get() = manager?.context ?: ServiceLocator.contextService.context

    fun warning(message: String) {
        // Warnings are dropped until a manager is set; each is written under tag CAS.AI as
        // "typeName [identifier] message".
        val manager = manager ?: return
        Log.println(
            Log.WARN,
            "CAS.AI",
            "${manager.typeName} [${(networkInfo as NetworkInfoImpl).identifier}] $message"
        )
    }

    fun log(message: String) {
        log(message, false)
    }

    fun log(message: String, forced: Boolean) {
    }

    fun logAnalytics(eventName: String, content: Bundle) {
        val analytics = ServiceLocator.analytics
        // When bit 8 of the analytics flags is set, the event is dropped.
        if ((analytics.flags and 8) == 8) return
        analytics.logEvent(eventName, content)
    }

}
