/*
 * Builds the settings screen. It applies the saved theme, then restores the text-size slider and
 * the switch from the shared preferences file. Each control, the back button and the theme list is
 * handed to a listener or adapter object that receives this activity. The two public fields are
 * reachable through that activity reference.
 */
package app.football.stream.team.live.tv.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.football.stream.team.live.tv.R;

import ads.AdUtils;

import ui.ThemeAdapter;

import ui.listeners.BackPressListener;
import ui.listeners.SwitchPreferenceListener;
import ui.listeners.TextSizeSeekBarListener;

public class SettingActivity extends AppCompatActivity {
    public SharedPreferences preferences;
    public TextView valueLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) { // переопределение метода onCreate
        super.onCreate(savedInstanceState); // вызов по умолчанию
        // подключения  какой тема выбрать

        SharedPreferences themePreferences = getSharedPreferences(getString(R.string.my_pref), MODE_PRIVATE);
        // The theme is read and applied before setContentView because a theme set after inflation
        // would not restyle views that already exist.
        int defaultTheme = R.style.AppTheme;
        int theme = themePreferences.getInt(getString(R.string.theme_key), defaultTheme);
        setTheme(theme);

        //подключение разметки экрана
        setContentView(R.layout.activity_setting);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // подключение textview на id tvTitle
        TextView tvTitle = findViewById(R.id.tvTitle);
        // This is the same preferences file as themePreferences. It is kept in a field so code
        // holding this activity can read and write settings through it.
        preferences = getSharedPreferences(getString(R.string.my_pref), MODE_PRIVATE);

        View container = findViewById(R.id.container);
        // в нашем конкретном случаи это recyclerview подключаем через RecyclerView id recycleView

        RecyclerView recyclerView = container.findViewById(R.id.recycleView);
        // подключение переключателя
        SwitchCompat switchCompat = container.findViewById(R.id.switchCompat);
        // исзвлекаем текст
        valueLabel = container.findViewById(R.id.valueLabel);
        // ползунок для установки размера текста
        SeekBar seekBar = container.findViewById(R.id.seekBar);

        // подключение изоброжения с кнопкой назад и настроица функцюонала когда будут нажимат
        ImageView backImage = findViewById(R.id.imageViewBack);
        // The back arrow delegates to a listener built from this activity rather than closing the
        // screen directly.
        backImage.setOnClickListener(new BackPressListener(this));
        tvTitle.setText(R.string.app_settings); // присваивание значения

        // The slider stores an offset from 12, so progress 0..18 maps to text sizes 12..30. With
        // the default size 17, the progress is 17 - 12 = 5.
        seekBar.setMax(18);
        int textSize = preferences.getInt(getString(R.string.key_seek_value), 17);
        // The listener is attached before setProgress so that restoring a saved value other than
        // the current progress is reported to it with fromUser false.
        seekBar.setOnSeekBarChangeListener(new TextSizeSeekBarListener(this));
        seekBar.setProgress(textSize - 12);

        // The saved state is set before the listener is attached, so restoring it does not fire
        // the listener.
        switchCompat.setChecked(preferences.getBoolean(getString(R.string.selected), false));

        switchCompat.setOnCheckedChangeListener(new SwitchPreferenceListener(this));
        recyclerView.setAdapter(new ThemeAdapter(this));
    }

    @Override
    public void onBackPressed() {
        // The interstitial is requested before the activity is left.
        AdUtils.showInterstitial(this);
        super.onBackPressed();
        finish();
    }
}
