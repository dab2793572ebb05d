/*
 * Process-wide statics that the rest of the SDK reaches directly. The service objects are made
 * when the class loads, but initialize must run before anything that needs a context, such as
 * sharedPreferences, getMetaData or analytics. The consent flow and onPrivacyChanged share the
 * deferred list, which tryDefer fills while consent is loading. Impression counters, revenue and
 * the start time used for show delays also live here.
 */
package com.velvovik.internal.services;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.consent.ConsentManager;
import com.velvovik.internal.content.ContentAdInfo;
import com.velvovik.internal.impl.AdManager;
import com.velvovik.mediation.ContextService;
import com.velvovik.mediation.MediationNetworkAdapter;
import com.velvovik.sdk.base.TaskScheduler;

import java.lang.ref.WeakReference;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

import logging.NetworkRegistry;

/** The SDK's shared services and state. */
public final class ServiceLocator {
    public static final NetworkRegistry networks = new NetworkRegistry();
    public static final ActivityProvider contextService = new ActivityProvider();
    public static final Connectivity connectivity = new Connectivity();
    public static final UserSettings userSettings = new UserSettings();
    public static final ConsentManager consentManager = new ConsentManager();
    public static final AnalyticsSettings analytics = new AnalyticsSettings();
    public static final UserData userData = new UserData();
    public static final NetworkSettings networkSettings = new NetworkSettings();
    public static ServiceTimeout serviceTimeout;
    public static final NumberFormat formatForPrice = NumberFormat.getNumberInstance(Locale.US);
    /** Impressions per ad type, by AdType ordinal. */
    public static final AtomicInteger[] adTypeStats = {
            new AtomicInteger(), new AtomicInteger(), new AtomicInteger(), new AtomicInteger()};
    /**
     * Weak values let managers be collected; findManager then returns null, just as it does for an
     * unknown id.
     */
    public static final HashMap<String, WeakReference<AdManager>> managers = new HashMap<>();
    /** Tasks held back while the consent flow runs; they run once its result is in. */
    public static final ArrayList<Runnable> deferred = new ArrayList<>();
    public static boolean testMode;
    public static boolean demoMode;
    public static int loadingTimeout;
    public static String userId = "";
    /** Revenue of this user's impressions, in millionths of a dollar. */
    public static long lifetimeRevenue;
    public static int impressionDepth;
    public static int optionFlags;
    public static boolean rethrow;
    public static Thread.UncaughtExceptionHandler errorHandler;
    public static long startTime;
    public static ImageLoader imageLoader;
    static {
        // The US locale gives a dot as decimal separator; with at most six fraction digits,
        // 1.2345678 prints as 1.234568.
        formatForPrice.setMaximumFractionDigits(6);
    }

    public static ImageLoader getImageLoader() {
        if (imageLoader == null) imageLoader = new ImageLoader();
        return imageLoader;
    }

    /** Takes the app's context and restores the saved privacy flags. */
    public static void initialize(ContextService service) {
        Context context = service.getContext();
        contextService.register(context);
        connectivity.context = context;
        // startTime is set only once, so a second initialize does not restart the show delay.
        if (startTime == 0L) startTime = System.currentTimeMillis();
        SharedPreferences preferences = sharedPreferences();
        // A status the app set before initialize wins; the saved value is read only while the
        // status is still 0.
        if (userSettings.consentStatus == 0) userSettings.consentStatus = preferences.getInt("privacy_gdpr", 0);
        if (userSettings.optOutStatus == 0) userSettings.optOutStatus = preferences.getInt("privacy_ccpa", 0);
    }

    public static void register(Context context) {
        contextService.register(context);
    }

    public static AdManager findManager(String id) {
        WeakReference<AdManager> reference = managers.get(id);
        return reference != null ? reference.get() : null;
    }

    /** Holds the task back while the consent flow runs, and says so. */
    public static boolean tryDefer(Runnable task) {
        // Outside the consent flow the caller runs the task itself.
        if (!consentManager.loading) return false;
        synchronized (deferred) {
            // contains uses equals, so handing over the same task twice queues it once.
            if (!deferred.contains(task)) deferred.add(task);
        }
        return true;
    }

    /** Tells the adapters the new privacy state and runs the tasks held back for it. */
    public static void onPrivacyChanged() {
        for (MediationNetworkAdapter adapter : networks.adapters.values()) {
            if (adapter != null) {
                try {
                    // Each adapter's failure is caught on its own, so the rest are still told.
                    adapter.onUserPrivacyChanged(userSettings);
                } catch (Throwable e) {
                    adapter.warning("Privacy changed: " + e);
                }
            }
        }
        ArrayList<Runnable> tasks;
        // The list is copied and cleared under the lock and the tasks are posted after it, so a
        // task that defers again goes into a fresh list.
        synchronized (deferred) {
            tasks = new ArrayList<>(deferred);
            deferred.clear();
        }
        for (Runnable task : tasks) TaskScheduler.post(task);
    }

    public static SharedPreferences sharedPreferences() {
        return BigoAdapterUtils.getAdsPreferences(contextService.getContext());
    }

    /** Milliseconds until ads may show after the app starts, by the settings' delay. */
    public static int getMinShowDelay() {
        // With startTime 10000 and delayMillis 5000, this gives 3000 at 12000 and 0 at 16000.
        // Before initialize startTime is 0, so the result is 0.
        long left = startTime + config.AdSettings.settings.delayMillis - System.currentTimeMillis();
        return left > 0 ? (int) left : 0;
    }

    /** Milliseconds a banner has to wait before it may show. */
    public static int getBannerInterval() {
        return getMinShowDelay();
    }

    public static void trackImpression(ContentAdInfo info, String adType) {
        impressionDepth++;
        // A cpmThousandth of 0.0025 adds Math.round(2500.0), which is 2500 millionths.
        lifetimeRevenue += Math.round(info.cpmThousandth * 1000000.0);
        for (ads.AdType type : ads.AdType.values()) {
            // Names must match exactly; an unknown adType still counts toward depth and revenue
            // but adds to no per-type stat.
            if (type.name().equals(adType)) adTypeStats[type.ordinal()].incrementAndGet();
        }
    }

    /** Paused while no activity of the app is resumed. */
    public static boolean isPaused() {
        // Before any resume the count is 0, so the app counts as paused.
        return contextService.resumed <= 0;
    }

    /** Runs the task on the current activity's UI thread; false when there is no activity. */
    public static boolean postOnActivity(Runnable task) {
        Activity activity = contextService.getCurrentActivity();
        if (activity == null) return false;
        // runOnUiThread runs the task at once when already on the UI thread and posts it
        // otherwise.
        activity.runOnUiThread(task);
        return true;
    }

    public static String getMetaData(String key) {
        try {
            Context context = contextService.getContext();
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // Any failure, including having no context yet, gives null, and so does a missing
            // bundle.
            return metaData != null ? metaData.getString(key) : null;
        } catch (Throwable e) {
            return null;
        }
    }

    /** Bit 2 of the option flags turns the resume of shown content off. */
    public static boolean isAutoResumeEnabled() {
        // optionFlags 3 disables the resume and 1 leaves it on, since only the value-2 bit is
        // tested.
        return (optionFlags & 2) != 2;
    }
}
