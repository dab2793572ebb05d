/*
 * Click listener that passes every click to the SettingActivity's back-press handling, so any view
 * can act as a back button.
 */
package ui.listeners;

import android.view.View;

import app.football.stream.team.live.tv.activities.SettingActivity;

public class BackPressListener implements View.OnClickListener {
    public final SettingActivity activity;

    public BackPressListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
