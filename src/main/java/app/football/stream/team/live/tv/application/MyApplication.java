/*
 * Sets up process-wide state once, when the application starts: a static context, the saved night
 * mode, analytics, billing, and the ad manager, all kept in static fields for other code to read.
 */
package app.football.stream.team.live.tv.application;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.AppCompatDelegate;

import app.football.stream.team.live.tv.R;

import ads.AdInitResult;
import ads.ManagerBuilder;

import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

/** Applies the saved night mode and sets up analytics, billing and the ad manager when the app starts. */
public class MyApplication extends Application {
    public static Context context;
    public static boolean isPurchased;
    public static AdInitResult adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so other code can reach the application context through this static field.
        context = this;
        applyNightMode(this);
        AppMetrica.activate(this, AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_KEY").build());
        Purchases.configure(new PurchasesConfiguration.Builder(this, "YOUR_REVENUECAT_KEY").build());
        // Billing is configured before its shared instance is fetched. isPurchased stays false
        // until this callback runs, then becomes true when any entitlement is active.
        Purchases.getSharedInstance().getCustomerInfo(
                info -> isPurchased = !info.getEntitlements().getActive().isEmpty());
        adManager = new ManagerBuilder().withCasId(getPackageName()).build(this);
    }

    /** Shows the screens in night colours while Settings' Night mode switch is on. */
    public static void applyNightMode(Context context) {
        SharedPreferences preferences = context.getSharedPreferences(context.getString(R.string.my_pref), MODE_PRIVATE);
        // A missing preference reads as false, giving MODE_NIGHT_NO.
        AppCompatDelegate.setDefaultNightMode(preferences.getBoolean(context.getString(R.string.nightMode), false)
                ? AppCompatDelegate.MODE_NIGHT_YES : AppCompatDelegate.MODE_NIGHT_NO);
    }
}
