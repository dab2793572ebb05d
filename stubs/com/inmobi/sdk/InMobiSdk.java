// Stand-in for InMobi (an ad service): the SDK. Its R8-made static init body a(...) that tasks.AdDispatchRunnable calls; init keeps the app's context and, from then on, the activity last resumed (full-screen ads show over it); placements in refusedPlacements get no fill; a fetched ad bids bidPrice.
package com.inmobi.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class InMobiSdk {
    public static final Set<Long> refusedPlacements = new HashSet<>();
    public static double bidPrice = 1.0;
    public static Context context;
    public static JSONObject consent;
    public static WeakReference<Activity> resumed = new WeakReference<>(null);

    public static void a(Context context, SdkInitializationListener listener, String accountId, JSONObject consent) {}

    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        if (InMobiSdk.context != context.getApplicationContext()) {
            InMobiSdk.context = context.getApplicationContext();
            ((Application) InMobiSdk.context).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                public void onActivityResumed(Activity activity) { resumed = new WeakReference<>(activity); }
                public void onActivityCreated(Activity activity, Bundle state) {}
                public void onActivityStarted(Activity activity) {}
                public void onActivityPaused(Activity activity) {}
                public void onActivityStopped(Activity activity) {}
                public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
                public void onActivityDestroyed(Activity activity) {}
            });
        }
        InMobiSdk.consent = consent;
        // Initialisation completes at once and never fails here, while the real init runs in the
        // background and can pass an Error, for example for a bad account id.
        listener.onInitializationComplete(null);
    }

    public static void updateGDPRConsent(JSONObject consent) {
        InMobiSdk.consent = consent;
    }

    public static String getVersion() {
        return "10.5.3";
    }
}
