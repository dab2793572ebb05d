/*
 * On click, cancels the given dialog, then finishes the MainActivity and every activity below it
 * in the same task.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.football.stream.team.live.tv.activities.MainActivity;

import java.util.Objects;

public final class CancelAndExitListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    @Override
    public final void onClick(View view) {
        // A null activity throws NullPointerException here, before the dialog is cancelled.
        Objects.requireNonNull(activity);
        dialog.cancel();
        activity.finishAffinity();
    }

    public CancelAndExitListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }
}
