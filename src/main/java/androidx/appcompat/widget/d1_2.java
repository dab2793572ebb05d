package androidx.appcompat.widget;

import com.velvovik.internal.mediation.MediationRequest;

import java.lang.ref.WeakReference;

/** Kind 21 tells a request, if still alive, that its loaded ad may be used now. */
public final class d1_2 implements Runnable {
    public final Object a;
    public final int b;

    public d1_2(Object a, int kind) {
        this.a = a;
        this.b = kind;
    }

    @Override
    public final void run() {
        MediationRequest request = (MediationRequest) ((WeakReference<?>) a).get();
        if (request != null) request.notifyLoaded();
    }
}
