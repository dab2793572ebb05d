/*
 * Runs one of two ad callbacks as a posted task, chosen by kind. Kind 13 shows the agent's ad on
 * the given activity, and any Throwable from showAd goes to onAdFailedToShow instead of escaping
 * the task. Every other kind treats target as an AdLoader and argument as its AdError.
 */
package androidx.appcompat.app;

import android.app.Activity;

import com.velvovik.mediation.MediationAdBase;

import ads.AdError;
import ads.AdLoader;

/** Kind 13 shows an agent on an activity, kind 14 tells a load callback its error. */
public final class AdShowOrFailTask implements Runnable {
    public final Object target;
    public final Object argument;
    public final int kind;

    public AdShowOrFailTask(Object target, Object argument, int kind) {
        this.target = target;
        this.argument = argument;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 13: {
                MediationAdBase agent = (MediationAdBase) target;
                try {
                    agent.showAd((Activity) argument);
                } catch (Throwable error) {
                    agent.onAdFailedToShow(error);
                }
                return;
            }
            default:
                ((AdLoader) target).onAdFailed((AdError) argument);
        }
    }
}
