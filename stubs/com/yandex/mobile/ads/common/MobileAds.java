// Stand-in for Yandex Mobile Ads (an ad service): the SDK entry; it initializes at once. Ad units in refusedUnits get no fill.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;

public class MobileAds {
    /**
     * Not in the SDK; listed banner units get no fill.
     */
    public static final Set<String> refusedUnits = new HashSet<>();

    public static void initialize(Context context, InitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }

    public static String getLibraryVersion() {
        return "6.4.0";
    }
}
