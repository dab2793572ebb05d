/*
 * Runs Runnables on its Looper's thread, delayed and optionally repeating. Delays of 50 ms or more
 * become timed Messages that carry the delay in arg1 and return a Cancellable. dispatchMessage
 * passes arg1 to invokeRunnable, which reschedules a Cancellable that is still active, so it
 * repeats at that interval until cancelled. Failures are rethrown or logged depending on
 * ServiceLocator.rethrow.
 */
package com.velvovik.internal.impl;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.sdk.base.Cancellable;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class CallHandler extends Handler {

    public CallHandler(Looper looper) {
        super(looper);
    }

    public final Cancellable scheduleRunnable(int durationMillis, Runnable runnable) {
        // Only delays of 50 ms or more get a Message and a handle; the shorter paths return null
        // and cannot be cancelled.
        if (durationMillis >= 50) {
            Message message = Message.obtain(this, runnable);
            Cancellable cancellable;
            // A Cancellable runnable serves as its own handle and is bound to this handler; any
            // other runnable is wrapped in a CancellableTask that holds it weakly.
            if (runnable instanceof Cancellable) {
                cancellable = (Cancellable) runnable;
                cancellable.setHandler(this);
            } else {
                cancellable = new CancellableTask(runnable, this);
            }
            message.arg1 = durationMillis;
            try {
                if (sendMessageAtTime(message,
                        SystemClock.uptimeMillis() + durationMillis)) {
                    return cancellable;
                }
                Log.e("CAS.AI", "CallHandler send job failed. See warnings for information");
            } catch (IllegalStateException e) {
                Log.e("CAS.AI", "CallHandler send job failed: " + e.getClass().getName(), e);
            }
        } else {
            // Example: a delay of 0 on this handler's own thread runs at once; a delay of 0 from
            // another thread, or of 1 to 49 ms anywhere, is posted with no delay.
            if (durationMillis < 1 && Intrinsics.areEqual(getLooper(), Looper.myLooper())) {
                invokeRunnable(0, runnable); // Skip handler for small durations
            } else {
                post(runnable);
            }
        }
        return null;
    }

    public final void invokeRunnable(int requiredDurationMillis, Runnable runnable) {
        try {
            runnable.run();

            // Scheduled delays are at least 50, so this threshold only matters for those; plain
            // posts carry arg1 0 and never repeat.
            if (requiredDurationMillis > 40 && runnable instanceof Cancellable
                    && ((Cancellable) runnable).isActive()) {
                // This is repeating runnable, add new request
                scheduleRunnable(requiredDurationMillis, runnable);
            }
        } catch (Throwable e) {
            if (ServiceLocator.rethrow) {
                throw e;
            } else {
                try {
                    Log.e("CAS.AI", "CallHandler: " + e.getClass().getName(), e);
                    if (Intrinsics.areEqual(getLooper(), Looper.myLooper())) {
                        Objects.requireNonNull(ServiceLocator.errorHandler);
                    } else {
                        Objects.requireNonNull(ServiceLocator.errorHandler);
                    }
                } catch (Throwable ee) {
                    // Ignore any error
                }
            }
        }
    }

    @Override
    public final void dispatchMessage(Message msg) {
        Intrinsics.checkNotNullParameter(msg, "msg");
        Runnable callback = msg.getCallback();
        if (callback != null) {
            int requiredDurationMillis = msg.arg1;
            invokeRunnable(requiredDurationMillis, callback);
        }
    }
}
