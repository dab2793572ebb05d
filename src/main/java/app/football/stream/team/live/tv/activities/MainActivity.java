/*
 * Builds the launcher screen from saved preferences and a bundled asset. It applies the stored
 * theme, reads league categories from leagues.json with Gson and lists them in a RecyclerView
 * whose clicks go to LeagueClickHandler. Buttons and a menu item open Pro or Settings, and
 * returning to the screen reapplies night mode. Back shows a cancel-or-exit dialog instead of
 * closing the screen.
 */
package app.football.stream.team.live.tv.activities;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.Menu;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.football.stream.team.live.tv.R;
import app.football.stream.team.live.tv.application.MyApplication;

import com.google.gson.Gson;
import com.revenuecat.purchases.ui.revenuecatui.activity.PaywallActivityLauncher;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;

import model.Category;
import screens.LeagueClickHandler;
import ui.LeagueAdapter;
import ui.listeners.CancelAndExitListener;
import ui.listeners.DialogCancelListener;
import ui.listeners.PaywallMenuClickListener;
import ui.listeners.SpeedScrollLayoutManager;
import ui.listeners.SwitchingClickListener;

/** The launcher screen: the leagues, Pro, Settings, and the exit dialog on back. */
public class MainActivity extends AppCompatActivity {
    public static int defaultIndex = 0;
    /**
     * Filled once in onCreate; it is an empty list rather than null when the asset can't be read.
     */
    public ArrayList<Category> categories;
    /**
     * Created in onCreate with a result callback that ignores the paywall result.
     */
    public PaywallActivityLauncher paywallLauncher;

    /**
     * Returns true only when a connectivity manager exists and its active network reports itself
     * connected; no manager or no active network both give false.
     */
    public static boolean hasNetworkConnection(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager != null ? manager.getActiveNetworkInfo() : null;
        return network != null && network.isConnected();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SharedPreferences preferences = getSharedPreferences(getString(R.string.my_pref), MODE_PRIVATE);
        // The theme must be set before setContentView so the inflated views use it; with no saved
        // value the AppTheme style is used.
        setTheme(preferences.getInt(getString(R.string.theme_key), R.style.AppTheme));
        setContentView(R.layout.activity_main);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        paywallLauncher = new PaywallActivityLauncher(this, result -> { });
        // try-with-resources closes the asset stream even when reading fails; the JSON is parsed
        // as a Category array and copied into a mutable list.
        try (InputStreamReader reader = new InputStreamReader(getAssets().open("leagues.json"))) {
            categories = new ArrayList<>(Arrays.asList(new Gson().fromJson(reader, Category[].class)));
        } catch (IOException e) {
            // A missing or unreadable asset leaves an empty list, so the screen still opens,
            // showing no leagues.
            categories = new ArrayList<>();
        }
        RecyclerView leagues = findViewById(R.id.leagues);
        leagues.setLayoutManager(new SpeedScrollLayoutManager(this, this));
        leagues.setAdapter(new LeagueAdapter(this, categories, new LeagueClickHandler(this)));
        findViewById(R.id.buttonPro).setOnClickListener(new SwitchingClickListener(this, 0));
        findViewById(R.id.buttonSettings).setOnClickListener(
                v -> startActivity(new Intent(this, SettingActivity.class)));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from Settings: a changed Night mode switch recreates the screen in its colours.
        MyApplication.applyNightMode(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Returning true makes the menu shown; the item is added in code, with no id.
        menu.add(R.string.pro).setOnMenuItemClickListener(new PaywallMenuClickListener(this));
        return true;
    }

    @Override
    public void onBackPressed() {
        // A new dialog and its views are built on every press, and both listeners receive this
        // dialog. super.onBackPressed is never called, so back alone never finishes the activity.
        Dialog dialog = new Dialog(this);
        LinearLayout content = new LinearLayout(this);
        content.setOrientation(LinearLayout.VERTICAL);
        TextView question = new TextView(this);
        question.setText(R.string.exit_question);
        Button cancel = new Button(this);
        cancel.setText(android.R.string.cancel);
        cancel.setOnClickListener(new DialogCancelListener(this, dialog));
        Button exit = new Button(this);
        exit.setText(R.string.exit);
        exit.setOnClickListener(new CancelAndExitListener(this, dialog));
        content.addView(question);
        content.addView(cancel);
        content.addView(exit);
        dialog.setContentView(content);
        dialog.show();
    }
}
