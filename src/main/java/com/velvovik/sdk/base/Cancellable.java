/*
 * Extends Runnable with the Handler the task is posted to, a way to cancel it, and an active flag
 * the scheduler reads.
 */
package com.velvovik.sdk.base;

import android.os.Handler;

/** A scheduled task that can be cancelled; CallHandler repeats it while it is active. */
public interface Cancellable extends Runnable {
    void setHandler(Handler handler);

    void cancel();

    boolean isActive();
}
