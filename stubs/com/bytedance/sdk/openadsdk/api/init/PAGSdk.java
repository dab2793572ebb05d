// Stand-in for Pangle (an ad service): the SDK, which keeps the app's context once initialised, and the win/loss notices its ads received.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class PAGSdk {
    public static Context context;
    public static final List<String> notices = new ArrayList<>();

    public interface PAGInitCallback {
        void success();

        void fail(int code, String message);
    }

    public static void init(Context context, PAGConfig config, PAGInitCallback callback) {
        PAGSdk.context = context.getApplicationContext();
        // Calls success at once and never calls fail; Pangle's own init can fail.
        callback.success();
    }

    public static boolean isInitSuccess() {
        return context != null;
    }

    public static String getSDKVersion() {
        return "5.7.0.3";
    }
}
