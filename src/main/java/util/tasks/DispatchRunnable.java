package util.tasks;

import com.chartboost.sdk.ads.Interstitial;

import d7.k_2;

import d9.m0_2;

/**
 * kind is set by the constructor used: 0 for an Interstitial target, 1 for a dispatcher target;
 * flag is passed through unchanged.
 */
public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final boolean flag;

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                Interstitial.a(this.flag, (Interstitial) this.target);
            } break;
            default: {
                k_2.a_2 dispatcher = (k_2.a_2) this.target;
                boolean skipSilenceEnabled = this.flag;
                k_2 listener = dispatcher.b;
                int i = m0_2.a;
                // Delivers the skip-silence flag to the listener held by the dispatcher.
                listener.onSkipSilenceEnabledChanged(skipSilenceEnabled);
            }
        }
    }

    public DispatchRunnable(k_2.a_2 obj, boolean flag) {
        kind = 1;
        this.target = obj;
        this.flag = flag;
    }

    public DispatchRunnable(boolean flag, Interstitial obj) {
        kind = 0;
        this.flag = flag;
        this.target = obj;
    }
}
