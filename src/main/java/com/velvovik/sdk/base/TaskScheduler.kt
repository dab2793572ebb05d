/*
 * Routes SDK work to two lazily made executors: main-thread work goes to one CallHandler on the
 * main looper, and background work goes to a cached thread pool.
 */
package com.velvovik.sdk.base

import android.os.Looper
import com.velvovik.internal.impl.CASThreadFactory
import com.velvovik.internal.impl.CallHandler
import java.util.concurrent.Executors

/**
 * Runs the SDK's work: on the main thread through one CallHandler, or on a background thread.
 */
object TaskScheduler {
    /**
     * Built on first use from whichever thread calls, but always bound to the main looper;
     * Kotlin's default lazy makes that first build synchronized.
     */
    private val handler by lazy { CallHandler(Looper.getMainLooper()) }
    /**
     * A cached pool reuses idle threads and starts a new one whenever none is free.
     */
    private val background by lazy { Executors.newCachedThreadPool(CASThreadFactory()) }

    /** Runs the task later on the main thread. */
    @JvmStatic
    fun post(task: Runnable) {
        handler.post(task)
    }

    /** Runs the task on the main thread after delayMillis; from 50 ms on it can be cancelled. */
    @JvmStatic
    fun schedule(delayMillis: Int, task: Runnable): Cancellable? =
        handler.scheduleRunnable(delayMillis, task)

    /** Runs the task now when on the main thread, else posts it there. */
    @JvmStatic
    fun execute(task: Runnable) {
        handler.scheduleRunnable(0, task)
    }

    @JvmStatic
    fun runInBackground(task: Runnable) {
        background.execute(task)
    }
}
