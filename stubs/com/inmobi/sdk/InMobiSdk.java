// Stand-in for InMobi (an ad service): the SDK. Its R8-made static init body a(...) that tasks.AdDispatchRunnable calls; init keeps the app's context; placements in refusedPlacements get no fill; a fetched ad bids bidPrice.
package com.inmobi.sdk;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;

public class InMobiSdk {
    public static final Set<Long> refusedPlacements = new HashSet<>();
    public static double bidPrice = 1.0;
    public static Context context;
    public static JSONObject consent;

    public static void a(Context context, SdkInitializationListener listener, String accountId, JSONObject consent) {}

    public static void init(Context context, String accountId, JSONObject consent, SdkInitializationListener listener) {
        InMobiSdk.context = context.getApplicationContext();
        InMobiSdk.consent = consent;
        listener.onInitializationComplete(null);
    }

    public static void updateGDPRConsent(JSONObject consent) {
        InMobiSdk.consent = consent;
    }

    public static String getVersion() {
        return "10.5.3";
    }
}
