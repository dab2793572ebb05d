/*
 * Each time the switch is toggled, stores its checked state as a boolean preference under the key
 * from the nightMode string resource.
 */
package ui.listeners;

import android.widget.CompoundButton;

import app.football.stream.team.live.tv.R;
import app.football.stream.team.live.tv.activities.SettingActivity;

public class SwitchPreferenceListener implements CompoundButton.OnCheckedChangeListener {
    public final SettingActivity activity;

    public SwitchPreferenceListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        // apply() updates memory at once and writes to disk in the background, so toggling does
        // not block.
        activity.preferences.edit().putBoolean(activity.getString(R.string.nightMode), isChecked).apply();
    }
}
