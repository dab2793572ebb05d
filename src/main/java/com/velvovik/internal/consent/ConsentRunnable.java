/*
 * Carries a deferred callback of one of two kinds, chosen by type: 0 delivers a consent result to
 * a ConsentFlow.Listener, and 1 passes a code to j1_2.a with its la argument. The constructor used
 * sets type and decides what target and argument hold.
 */
package com.velvovik.internal.consent;

import android.util.Log;

import ads.ConsentFlow;
import com.inmobi.media.j1_2;
import com.inmobi.media.la;

public final class ConsentRunnable implements Runnable {

    public final int type;
    public final Object target;
    public final Object argument;
    public final int resultCode;

    public ConsentRunnable(j1_2 interstitial, la content, int code) {
        type = 1;
        target = interstitial;
        argument = content;
        resultCode = code;
    }

    public ConsentRunnable(ConsentFlow.Listener listener, int code, ConsentManager manager) {
        type = 0;
        target = listener;
        resultCode = code;
        argument = manager;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ConsentFlow.Listener listener = (ConsentFlow.Listener) target;
                // A throwing listener is caught and logged, so the failure does not escape from
                // run.
                try {
                    listener.onConsentFlowDismissed(resultCode);
                } catch (Throwable e) {
                    Log.e("CAS.AI", "Consent Flow on dismiss listener error: ".concat(e.getClass().getName()), e);
                }
                return;
            // Any type other than 0 is handled as type 1, casting target and argument to j1_2 and
            // la.
            default:
                j1_2.a((j1_2) target, (la) argument, resultCode);
                return;
        }
    }
}
