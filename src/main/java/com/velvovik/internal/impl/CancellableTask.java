/*
 * Cancellable wrapper that holds a Runnable only weakly and remembers the Handler it was posted
 * to. cancel removes that runnable's pending callbacks from the handler and clears both
 * references. run executes the task at most once and then clears them. After either call, or once
 * the task is collected, isActive turns false, which stops CallHandler from rescheduling it.
 */
package com.velvovik.internal.impl;

import android.os.Handler;

import com.velvovik.sdk.base.Cancellable;

import h0.ReferenceHolder;

import java.lang.ref.WeakReference;

public final class CancellableTask implements Cancellable {

    public final ReferenceHolder<WeakReference<Runnable>> reference;
    public Handler handler;

    public CancellableTask(Runnable runnable, Handler handler) {
        this.handler = handler;
        reference = new ReferenceHolder<>(new WeakReference<>(runnable));
    }

    @Override
    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public final void cancel() {
        WeakReference<Runnable> reference = this.reference.value;
        Runnable runnable = reference == null ? null : reference.get();
        if (runnable != null) {
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(runnable);
            }
            this.reference.value = null;
        }
        handler = null;
    }

    @Override
    public final boolean isActive() {
        WeakReference<Runnable> reference = this.reference.value;
        // Active needs both a live task and a handler; cancel clears the handler even when the
        // task was already collected.
        return (reference == null ? null : reference.get()) != null && handler != null;
    }

    @Override
    public final void run() {
        WeakReference<Runnable> reference = this.reference.value;
        Runnable runnable = reference == null ? null : reference.get();
        if (runnable != null) {
            runnable.run();
        }
        this.reference.value = null;
        handler = null;
    }
}
