// Stand-in for Google Mobile Ads' MobileAds (an ad service, not served here): initialises at once and keeps the request configuration.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    /**
     * Empty here, unlike the SDK, which starts initialising.
     */
    public static void initialize(Context context) {}

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }
}
