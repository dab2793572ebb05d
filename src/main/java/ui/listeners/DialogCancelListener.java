/*
 * Click listener that cancels the dialog it was built with, which also runs any cancel listener
 * set on that dialog.
 */
package ui.listeners;

import android.app.Dialog;
import android.view.View;

import app.football.stream.team.live.tv.activities.MainActivity;

public class DialogCancelListener implements View.OnClickListener {
    public final Dialog dialog;

    public DialogCancelListener(MainActivity activity, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.cancel();
    }
}
