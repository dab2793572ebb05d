package com.velvovik.mediation;

import kotlin.jvm.internal.Intrinsics;

import com.velvovik.adapters.bigo.BigoAdapterUtils;

/**
 * Posts a failed request to owner. When message is null, the text BigoAdapterUtils.getErrorMessage
 * gives for errorCode is used instead.
 */
public final class RequestFailedTask implements Runnable {
    public final MediationAdBase owner;
    public final String message;
    public final int errorCode;
    public final int delay;

    @Override
    public final void run() {
        MediationAdBase owner = this.owner;
        String message = this.message;
        int errorCode = this.errorCode;
        int delay = this.delay;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        owner.onRequestFailed(message == null ? BigoAdapterUtils.getErrorMessage(errorCode) : message, errorCode, delay);
    }

    public RequestFailedTask(MediationAdBase owner, String message, int errorCode, int delay) {
        this.owner = owner;
        this.message = message;
        this.errorCode = errorCode;
        this.delay = delay;
    }
}
