// Stand-in for DT Exchange (an ad service): the SDK entry. Requests for a spot in refusedSpots get no fill.
package com.fyber.inneractive.sdk.external;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

public class InneractiveAdManager {
    public static final Set<String> refusedSpots = new HashSet<>();

    /**
     * Does nothing here; DT Exchange's initialize sets up the SDK for appId.
     */
    public static void initialize(Context context, String appId) {
    }

    public static String getVersion() {
        return "8.2.4";
    }

    public static void currentAudienceIsAChild() {
    }
}
