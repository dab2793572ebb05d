/*
 * Arms a one-shot timeout for a mediation ad request and holds the request only weakly.
 * startRequest cancels any earlier timeout, begins the new request and schedules this task through
 * TaskScheduler. run calls onRequestTimeout if the request still exists, and cancel removes the
 * pending callback from the handler recorded by setHandler.
 */
package com.velvovik.internal.mediation;

import android.os.Handler;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.mediation.MediationAdRequest;
import com.velvovik.sdk.base.Cancellable;
import com.velvovik.sdk.base.TaskScheduler;

import kotlin.jvm.internal.Intrinsics;

import config.AdSettings;

import java.lang.ref.WeakReference;

import org.json.JSONException;

import dispatch.DispatchException;

public class RequestTimeoutTask implements Cancellable {

    /**
     * Weak, so a pending timeout does not keep a finished request in memory; null means nothing is
     * armed.
     */
    public WeakReference<MediationAdRequest> requestRef;
    public Handler handler;

    /**
     * The handler stored here is the one cancel later uses to remove this task's pending callback.
     */
    @Override
    public final void setHandler(Handler handler) {
        this.handler = handler;
    }

    public final void startRequest(MediationAdRequest request) throws JSONException, DispatchException {
        // Clears any earlier timeout first, so only one request is tracked at a time.
        cancel();
        requestRef = new WeakReference<>(request);
        request.beginRequest();
        // If requestRef was cleared while beginRequest ran, no timeout is scheduled. A load
        // timeout of 10 schedules the check at 2.
        if (requestRef != null) {
            // The timeout check runs at a fifth of the configured timeout
            TaskScheduler.schedule(BigoAdapterUtils.getLoadTimeout(AdSettings.settings) / 5, this);
        }
    }

    public final boolean isRequestOf(MediationAdRequest request) {
        WeakReference<MediationAdRequest> reference = requestRef;
        MediationAdRequest held = null;
        if (reference != null) {
            held = reference.get();
        }
        // Counts as a match when nothing is held, whether no request was set or it was collected,
        // as well as when the held request equals the argument.
        return held == null || Intrinsics.areEqual(held, request);
    }

    @Override
    public final void cancel() {
        requestRef = null;
        Handler handler = this.handler;
        if (handler != null) {
            handler.removeCallbacks(this);
        }
        this.handler = null;
    }

    @Override
    public final boolean isActive() {
        WeakReference<MediationAdRequest> reference = requestRef;
        MediationAdRequest held = reference != null ? reference.get() : null;
        return held != null;
    }

    @Override
    public final void run() {
        // The callback has already fired, so the handler is dropped and a later cancel has nothing
        // to remove.
        handler = null;
        WeakReference<MediationAdRequest> reference = requestRef;
        if (reference != null) {
            MediationAdRequest request = reference.get();
            if (request != null) {
                request.onRequestTimeout();
            }
        }
        requestRef = null;
    }
}
