/*
 * Loads and shows a Unity Ads fullscreen placement through the static UnityAds API, acting as its
 * own load and show listener. requestAd goes through requestMainThread to onRequestMainThread,
 * which stores a new UUID in creativeIdentifier and sends it as the load's objectId. showAd sends
 * the identifier from the last load back with the show. Load errors become failure calls with
 * codes. Show callbacks become onAdShown, onAdClicked, onAdCompleted and onAdClosed.
 */
package com.velvovik.adapters.unity

import android.app.Activity
import com.velvovik.mediation.MediationAdBase
import com.unity3d.ads.IUnityAdsLoadListener
import com.unity3d.ads.IUnityAdsShowListener
import com.unity3d.ads.UnityAds
import com.unity3d.ads.UnityAdsLoadOptions
import com.unity3d.ads.UnityAdsShowOptions
import java.util.UUID

internal class UnityFullscreenAd(placementId: String) : MediationAdBase(placementId),
    IUnityAdsLoadListener, IUnityAdsShowListener {

    override fun onRequestMainThread() {
        creativeIdentifier = UUID.randomUUID().toString()
        val options = UnityAdsLoadOptions()
        options.objectId = creativeIdentifier

        UnityAds.load(placementId, options, this)
    }

    override fun requestAd() {
        requestMainThread()
    }

    override fun onUnityAdsAdLoaded(placementId: String?) {
        onAdLoaded()
    }

    override fun onUnityAdsFailedToLoad(
        placementId: String?,
        error: UnityAds.UnityAdsLoadError,
        message: String
    ) {
        // NO_FILL maps to code 3, INVALID_ARGUMENT to the message with code 6, INITIALIZE_FAILED
        // to "Not initialized" with 0, TIMEOUT to code 2, and any other error to the message with
        // 0.
        if (error == UnityAds.UnityAdsLoadError.NO_FILL) {
            onAdFailedToLoad(3)
        } else if (error == UnityAds.UnityAdsLoadError.INVALID_ARGUMENT) {
            onAdFailedToLoad(message, 6)
        } else if (error == UnityAds.UnityAdsLoadError.INITIALIZE_FAILED) {
            onAdFailedToLoad("Not initialized", 0)
        } else if (error == UnityAds.UnityAdsLoadError.TIMEOUT) {
            onAdFailedToLoad(2)
        } else {
            onAdFailedToLoad(message, 0)
        }
    }

    override fun showAd(activity: Activity) {
        // When the activity is finishing, the show fails at once and UnityAds.show is never
        // called.
        if (activity.isFinishing) {
            onAdFailedToShow(Error("Target activity is finishing"))
            return
        }

        val options = UnityAdsShowOptions()
        options.objectId = creativeIdentifier
        UnityAds.show(activity, placementId, options, this)
    }

    override fun onUnityAdsShowFailure(
        placementId: String?,
        error: UnityAds.UnityAdsShowError?,
        message: String?
    ) {
        // Callbacks for another placement, or with a null error or message, are dropped.
        if (placementId != this.placementId || error == null || message == null) return
        // Timeouts and internal errors are not reported as show failures
        if (error == UnityAds.UnityAdsShowError.TIMEOUT
            || error == UnityAds.UnityAdsShowError.INTERNAL_ERROR
        ) return

        // NO_CONNECTION is reported as an Error. Other errors are reported as an Exception, unless
        // the message contains "Show Invocation Timeout", in which case nothing is reported.
        if (error == UnityAds.UnityAdsShowError.NO_CONNECTION) {
            onAdFailedToShow(Error(message))
        } else if (message.indexOf("Show Invocation Timeout") < 0) {
            onAdFailedToShow(Exception(message))
        }
    }

    override fun onUnityAdsShowStart(placementId: String?) {
        onAdShown()
    }

    override fun onUnityAdsShowClick(placementId: String?) {
        onAdClicked()
    }

    override fun onUnityAdsShowComplete(
        placementId: String?,
        state: UnityAds.UnityAdsShowCompletionState
    ) {
        // Only the COMPLETED state fires onAdCompleted, so a skipped view only closes; onAdClosed
        // fires for every completion state.
        if (state == UnityAds.UnityAdsShowCompletionState.COMPLETED) {
            onAdCompleted()
        }
        onAdClosed()
    }
}
