/*
 * Exposes the manager's id, a show call whose callback may be null, and a check of whether a
 * format is enabled.
 */
package ads

import android.app.Activity

/** A mediation manager as the app sees it. */
interface AdInitResult {
    val id: String

    fun showAd(activity: Activity, callback: AdCallback?)

    fun isTypeEnabled(type: AdType): Boolean
}
