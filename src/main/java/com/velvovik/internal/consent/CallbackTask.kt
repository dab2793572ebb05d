/*
 * Holds one deferred callback as a Runnable. postCallback stores a code and argument and hands the
 * task to TaskScheduler. run then sends them either to a SheetBehavior view event or, through
 * dispatchCallback, to the matching AdCallback method.
 */
package com.velvovik.internal.consent

import android.util.Log
import android.view.View
import com.velvovik.sdk.base.TaskScheduler
import ads.AdCallback
import ads.AdImpression
import ads.AdImpressionHandler

internal class CallbackTask : Runnable {

    private var target: Any?
    private var code: Int
    private var argument: Any?

    constructor(target: SheetBehavior, view: View, code: Int) {
        this.target = target
        this.argument = view
        this.code = code
    }

    constructor(target: AdCallback?) {
        this.target = target
        // -1 matches no branch in dispatchCallback, so a run before postCallback sets a code does
        // nothing.
        this.code = -1
        this.argument = Unit
    }

    fun postCallback(code: Int, argument: Any?) {
        this.code = code
        this.argument = argument
        // A null target skips posting. If the same instance is posted again before it runs, run
        // sees only the latest code and argument.
        target?.let { TaskScheduler.post(this) }
    }

    override fun run() {
        (target as? SheetBehavior)?.let {
            it.handleViewEvent(argument as View, code, false)
        }
        (target as? AdCallback)?.let {
            dispatchCallback(it, code, argument)
        }
    }

    companion object {

        fun dispatchCallback(
            target: AdCallback,
            code: Int,
            argument: Any?
        ) {
            try {
                when (code) {
                    0 -> target.onClicked()
                    1 -> target.onComplete()
                    2 -> target.onClosed()
                    3 -> target.onShowFailed(argument as String)
                    // Show failed, then closed
                    4 -> {
                        // Each nested call has its own try, so an exception from onShowFailed is
                        // logged and onClosed still runs.
                        dispatchCallback(target, 3, argument)
                        dispatchCallback(target, 2, argument)
                    }
                    5 -> target.onShown(argument as AdImpression)
                    6 -> (target as? AdImpressionHandler)
                        ?.onAdImpression(argument as AdImpression)
                    // Shown, then impression
                    7 -> {
                        dispatchCallback(target, 5, argument)
                        dispatchCallback(target, 6, argument)
                    }
                }
            }catch (e: Throwable) {
                // Listener exceptions and bad argument casts are logged here rather than thrown
                // out of run.
                Log.e("CAS.AI", "Callback: $code: "  +
                         e.javaClass.name, e)
            }
        }
    }
}
