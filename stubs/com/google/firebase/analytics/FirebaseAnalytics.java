// Stand-in for Firebase Analytics, an analytics service: the events the SDK logs reach the log.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics instance = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) {
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        // Events are only logged here, while the real SDK queues them and uploads them.
        Log.i("FirebaseAnalytics", "Event " + name + ": " + params);
    }
}
