/*
 * Defers a failure report. When run, it calls the owner's onRequestFailed with the stored code and
 * delay, and uses the adapter's standard message for the code when no message was given.
 */
package com.velvovik.mediation;

import com.velvovik.adapters.bigo.BigoAdapterUtils;

public final class RequestFailedTask implements Runnable {
    public final MediationAdBase owner;
    public final String message;
    public final int errorCode;
    public final int delay;

    @Override
    public final void run() {
        owner.onRequestFailed(message == null ? BigoAdapterUtils.getErrorMessage(errorCode) : message, errorCode, delay);
    }

    public RequestFailedTask(MediationAdBase owner, String message, int errorCode, int delay) {
        this.owner = owner;
        this.message = message;
        this.errorCode = errorCode;
        this.delay = delay;
    }
}
