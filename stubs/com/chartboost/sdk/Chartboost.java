// Stand-in for Chartboost (an ad service): the SDK entry; it starts at once and keeps the resumed activity to show full-screen ads in. Ads of a location in refusedLocations get no fill.
package com.chartboost.sdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.chartboost.sdk.callbacks.StartCallback;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.Set;

public class Chartboost {
    public static final Set<String> refusedLocations = new HashSet<>();
    static WeakReference<Activity> resumed = new WeakReference<>(null);

    public static void startWithAppId(Context context, String appId, String appSignature, StartCallback callback) {
        ((Application) context.getApplicationContext()).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            public void onActivityResumed(Activity activity) { resumed = new WeakReference<>(activity); }
            public void onActivityCreated(Activity activity, Bundle state) {}
            public void onActivityStarted(Activity activity) {}
            public void onActivityPaused(Activity activity) {}
            public void onActivityStopped(Activity activity) {}
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
            public void onActivityDestroyed(Activity activity) {}
        });
        // Completes at once with no error, ignoring appId and appSignature, whereas Chartboost
        // checks them with its servers and may report a StartError.
        new Handler(Looper.getMainLooper()).post(() -> callback.onStartCompleted(null));
    }

    public static String getSDKVersion() {
        return "9.2.1";
    }

    /** The activity last resumed, where full-screen ads are shown. */
    public static Activity getResumedActivity() {
        return resumed.get();
    }
}
