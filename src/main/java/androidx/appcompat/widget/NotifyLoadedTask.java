/*
 * Holds the request only through a WeakReference, so a queued task keeps no request alive; if the
 * request was collected before the task runs, get returns null and nothing is notified.
 */
package androidx.appcompat.widget;

import com.velvovik.internal.mediation.MediationRequest;

import java.lang.ref.WeakReference;

/** Kind 21 tells a request, if still alive, that its loaded ad may be used now. */
public final class NotifyLoadedTask implements Runnable {
    public final Object requestRef;
    public final int kind;

    public NotifyLoadedTask(Object requestRef, int kind) {
        this.requestRef = requestRef;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MediationRequest request = (MediationRequest) ((WeakReference<?>) requestRef).get();
        if (request != null) request.notifyLoaded();
    }
}
