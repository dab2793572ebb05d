/*
 * Runs the SDK start-up checks and chooses the AdManager to return. initialize first rejects
 * secondary processes, then stores contextService, initializes ServiceLocator and resolves an
 * empty casId. It then returns the existing manager for that ID or a new AdManager built from this
 * object. casId, demoEnabled and listener are read during initialize, so they must be set before
 * it is called.
 */
package com.velvovik.internal.impl

import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.util.Log
import com.velvovik.adapters.bigo.BigoAdapterUtils
import com.velvovik.internal.services.ServiceLocator
import com.velvovik.mediation.ContextService
import ads.ConsentFlow
import ads.AdInitResult
import ads.InitializationListener
import ads.AdResult
import java.util.HashMap

internal class CoreInitializer {

    var contextService: ContextService? = null

    var listener: InitializationListener? = null

    var casId = ""

    var demoEnabled = false

    var adTypes = 7

    var cache = HashMap<Any, Any>()

    var consentFlow: ConsentFlow? = null

    fun initialize(contextService: ContextService): AdInitResult {
        val context = contextService.getContext()
        // Looks for this pid among the running processes. If the pid is not listed, or the lookup
        // throws, the process counts as the main one.
        val isMainProcess = try {
            val currentPid = Process.myPid()
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            manager.runningAppProcesses.find { it.pid == currentPid }?.let {
                return@let context.packageName == it.processName
            } ?: true
        } catch (e: Throwable) {
            BigoAdapterUtils.logError(e, "Check main process error:: ", "CAS.AI", e)
            true
        }

        // Secondary processes return a failed result before contextService is stored or
        // ServiceLocator is initialized.
        if (!isMainProcess) {
            Log.d("CAS.AI", "Second process initialized!" +
                    "\nThe second process could be created by services such as Yandex App Metric." +
                    "\nThe code in the Application.onCreate() method runs for each processes." +
                    "\nMake sure the third party libraries is initialized in the main process only.")
            try {
                // Missing adapter classes are ignored silently and other failures are only logged.
                // The failed result is returned either way.
                ServiceLocator.networks.getAdapter("Yandex").initMainFromSecondProcess(context)
            } catch (e: NoClassDefFoundError) {
                // Just ignored
            } catch (e: ClassNotFoundException) {
                // Just ignored
            } catch (e: Throwable) {
                BigoAdapterUtils.logError(e, "Init second process: ", "CAS.AI", e)
            }
            // Carries casId as it is at this point, which may still be empty.
            return FailedInitResult(casId)
        }
        this.contextService = contextService

        ServiceLocator.initialize(contextService)

        // An empty ID becomes "demo" only when demoEnabled is set. Otherwise it throws when no
        // listener is set, or reports the failure to the listener and returns.
        if (casId.isEmpty()) {
            if (demoEnabled) {
                casId = "demo"
            } else {
                val message = "The CAS ID cannot be empty. You can use .withCasId(BuildConfig.APPLICATION_ID) to set CAS ID for your application."
                Log.e("CAS.AI", message)
                if (listener == null) throw RuntimeException(message)
                val result = FailedInitResult("Invalid")
                listener?.onInitialized(AdResult("Not registered ID", result, null, false))
                return result
            }
        }

        // An existing manager for this ID is reused and no new AdManager is created. The listener
        // is called now if that manager is initialized, or added to its loadListeners if not.
        val manager = ServiceLocator.findManager(casId)
        if (manager != null) {
            listener?.let {
                if (manager.initialized) it.onInitialized(manager.getInitInfo())
                else manager.loadListeners.add(it)
            }
            return manager
        }
        return AdManager(this)
    }

}
