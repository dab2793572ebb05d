/*
 * One click-listener class serves several targets. The kind, fixed at construction, chooses the
 * branch, and target is cast to that branch's type. Kind 0 logs open_paywall and asks the
 * MainActivity's paywallLauncher for the "Pro" paywall. Kinds 1 to 3 and any other value forward
 * the target and the clicked view to static methods on the target's class.
 */
package ui.listeners;

import android.view.View;

import app.football.stream.team.live.tv.activities.MainActivity;

import com.inmobi.media.c7_2;

import io.appmetrica.analytics.AppMetrica;

import java.util.Objects;

public final class SwitchingClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public SwitchingClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: { // paywall on Pro click
                MainActivity activity = (MainActivity) this.target;
                // A null activity throws NullPointerException before the event is logged.
                Objects.requireNonNull(activity);
                AppMetrica.reportEvent("open_paywall");
                activity.paywallLauncher.launchIfNeeded("Pro");
            } break;
            case 1: {
                com.applovin.impl.a.a.b.a.c_2.a((com.applovin.impl.a.a.b.a.c_2) this.target, view);
            } break;
            case 2: {
                com.applovin.impl.mediation.debugger.ui.a.e_2.b((com.applovin.impl.mediation.debugger.ui.a.e_2) this.target, view);
            } break;
            case 3: {
                com.applovin.impl.mediation.debugger.ui.testmode.a_2.b((com.applovin.impl.mediation.debugger.ui.testmode.a_2) this.target, view);
            } break;
            default: {
                c7_2.a((c7_2) this.target, view);
            }
        }
    }
}
