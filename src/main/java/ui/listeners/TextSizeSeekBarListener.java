/*
 * Each seek bar change resizes the activity's valueLabel as a live preview and saves the same size
 * under the textSize string key.
 */
package ui.listeners;

import android.util.TypedValue;
import android.widget.SeekBar;

import app.football.stream.team.live.tv.R;
import app.football.stream.team.live.tv.activities.SettingActivity;

public class TextSizeSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SettingActivity activity;

    public TextSizeSeekBarListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // The unit is sp; progress is offset by 12, so progress 0 shows 12 sp and 8 shows 20 sp.
        activity.valueLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, progress + 12);
        // The saved value is the size in sp, not the raw progress: progress 3 is stored as 15.
        activity.preferences.edit().putInt(activity.getString(R.string.textSize), progress + 12).apply();
    }

    /**
     * Nothing is needed at touch start or end, because onProgressChanged applies every change.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
