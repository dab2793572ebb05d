package app.football.stream.team.live.tv.application;

import android.app.Application;
import android.content.Context;

import ads.AdInitResult;
import ads.ManagerBuilder;

import com.revenuecat.purchases.Purchases;
import com.revenuecat.purchases.PurchasesConfiguration;

import io.appmetrica.analytics.AppMetrica;
import io.appmetrica.analytics.AppMetricaConfig;

/** Sets up analytics, billing and the ad manager when the app starts. */
public class MyApplication extends Application {
    public static Context context;
    public static boolean isPurchased;
    public static AdInitResult adManager;

    @Override
    public void onCreate() {
        super.onCreate();
        context = this;
        AppMetrica.activate(this, AppMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_KEY").build());        Purchases.configure(new PurchasesConfiguration.Builder(this, "YOUR_REVENUECAT_KEY").build());
        Purchases.getSharedInstance().getCustomerInfo(
                info -> isPurchased = !info.getEntitlements().getActive().isEmpty());
        adManager = new ManagerBuilder().withCasId(getPackageName()).build(this);
    }
}
