// Stand-in for AppMetrica (an analytics service): events and errors reach the log with their names
// and payloads.
package io.appmetrica.analytics;

import android.util.Log;

/**
 * Every method only writes to the Android log, and nothing is sent to AppMetrica's servers.
 */
public final class AppMetrica {
    public static void activate(android.content.Context context, AppMetricaConfig config) {
        Log.i("AppMetrica", "Activated");
    }

    public static void reportEvent(String name) {
        Log.i("AppMetrica", "Event " + name);
    }

    public static void reportEvent(String name, String json) {
        Log.i("AppMetrica", "Event " + name + " " + json);
    }

    public static void reportError(String message, Throwable error) {
        Log.e("AppMetrica", "Error " + message, error);
    }
}
