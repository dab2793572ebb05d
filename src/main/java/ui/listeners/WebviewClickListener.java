/*
 * Click listener whose kind, fixed at construction, chooses the branch. Kind 0 runs a
 * WebviewChampActivity's back-press handling, kind 1 forwards to e_2.a, and any other kind
 * forwards to SelectView.e with the clicked view.
 */
package ui.listeners;

import android.view.View;

import app.football.stream.team.live.tv.activities.WebviewChampActivity;

import com.yandex.div.internal.widget.SelectView;

public final class WebviewClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * Its runtime type must match the kind, or the cast in onClick throws ClassCastException.
     */
    public final Object target;

    public WebviewClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: { // on back pressed
                WebviewChampActivity activity = (WebviewChampActivity) this.target;
                activity.onBackPressed();
            } break;
            case 1: {
                com.applovin.impl.mediation.debugger.ui.a.e_2.a((com.applovin.impl.mediation.debugger.ui.a.e_2) this.target, view);
            } break;
            default: {
                SelectView.e((SelectView) this.target, view);
            }
        }
    }
}
