package com.velvovik.internal.impl

import com.velvovik.adapters.bigo.BigoAdapterUtils
import com.velvovik.internal.content.BannerContent
import com.cleversolutions.ads.android.CASBannerView
import ads.AdError

internal class BannerReadyTask(
    val owner: BannerAdView,
    val content: BannerContent? = null,
    val error: AdError? = null,
    val reload: Boolean = false,
    val nextContent: BannerContent? = null,
) : Runnable {

    override fun run() {
        content?.release(owner)

        if (error != null) {
            // When reload is set, the error is not reported to the listener and showAd runs
            // instead.
            if (reload) {
                owner.showAd()
            } else {
                owner.adListener?.onAdViewFailed(owner as CASBannerView, error)
            }
        } else {
            // nextContent wins over currentAd. If both are null, nothing happens and loading is
            // left as it was.
            val ad = nextContent ?: owner.currentAd
            if (ad != null) {
                owner.loading.set(false)
                val presentedAd = owner.currentAd
                if (presentedAd != null && presentedAd != ad) {
                    // A replaced ad from the same agent is cancelled and detached, as the new ad
                    // keeps the agent. One from a different agent is released with its agent.
                    if (presentedAd.agent == ad.agent) {
                        presentedAd.cancel()
                        presentedAd.setContainer(null)
                    } else presentedAd.release(owner)
                }
                owner.currentAd = ad
                owner.inLoadedState = false
                // Clear state flag 0x2
                ad.state = ad.state and 2.inv()
                // Listener exceptions are logged so that updateVisibility still runs.
                try {
                    owner.adListener?.onAdViewLoaded(owner as CASBannerView)
                } catch (e: Throwable) {
                    BigoAdapterUtils.logError(e, "BannerView On Banner ready: ", "CAS.AI", e)
                }
                owner.updateVisibility()
            }
        }
    }
}
