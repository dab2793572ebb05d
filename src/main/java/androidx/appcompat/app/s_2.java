package androidx.appcompat.app;

import android.app.Activity;

import com.velvovik.mediation.MediationAdBase;

import ads.AdError;
import ads.AdLoader;

/** Kind 13 shows an agent on an activity, kind 14 tells a load callback its error. */
public final class s_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public s_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.c = kind;
    }

    @Override
    public final void run() {
        switch (c) {
            case 13: {
                MediationAdBase agent = (MediationAdBase) a;
                try {
                    agent.showAd((Activity) b);
                } catch (Throwable error) {
                    agent.onAdFailedToShow(error);
                }
                return;
            }
            default:
                ((AdLoader) a).onAdFailed((AdError) b);
        }
    }
}
