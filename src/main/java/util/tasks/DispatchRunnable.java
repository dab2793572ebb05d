/*
 * Runnable that delivers one boolean to one of two receivers, depending on which constructor built
 * it. Kind 0 passes the flag and the Interstitial to Interstitial.a. Kind 1 gives the flag to the
 * Dispatcher's listener as the new skip-silence state.
 */
package util.tasks;

import com.chartboost.sdk.ads.Interstitial;

import audio.AudioEventListener;


public final class DispatchRunnable implements Runnable {
    /**
     * Only the constructors set this, to 0 or 1; the default branch in run handles 1.
     */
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
                AudioEventListener.Dispatcher dispatcher = (AudioEventListener.Dispatcher) this.target;
                dispatcher.listener.onSkipSilenceEnabledChanged(this.flag);
            }
        }
    }

    public DispatchRunnable(AudioEventListener.Dispatcher dispatcher, boolean flag) {
        kind = 1;
        this.target = dispatcher;
        this.flag = flag;
    }

    public DispatchRunnable(boolean flag, Interstitial interstitial) {
        kind = 0;
        this.flag = flag;
        this.target = interstitial;
    }
}
