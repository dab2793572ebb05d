// Stand-in for Pangle (an ad service): the SDK, which keeps the app's context once initialised.
package com.bytedance.sdk.openadsdk.api.init;

import android.content.Context;

public final class PAGSdk {
    public static Context context;

    public static boolean isInitSuccess() {
        return context != null;
    }
}
