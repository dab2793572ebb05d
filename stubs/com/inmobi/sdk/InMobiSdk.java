// Stand-in for InMobi's public InMobiSdk; compile-only: its R8-made static init body a(...) that tasks.AdDispatchRunnable calls.
package com.inmobi.sdk;

import android.content.Context;

import org.json.JSONObject;

public class InMobiSdk {
    public static void a(Context context, SdkInitializationListener listener, String accountId, JSONObject consent) {}
}
