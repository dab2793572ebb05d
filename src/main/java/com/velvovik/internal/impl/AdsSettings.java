package com.velvovik.internal.impl;

import com.velvovik.internal.AdUnit;


import java.util.HashSet;
import java.util.Set;

public final class AdsSettings implements ads.AdsSettings, AdUnit {

    public Boolean allowInterForRewarded;
    /**
     * Negative means unset, and getLoadingMode then returns 2.
     */
    public int loadingMode = -1;
    public Set excludedNetworks = new HashSet();
    /** Hashed ids of devices that get test consent forms. */
    public Set<String> testDeviceIds = new HashSet<>();
    /**
     * Negative means unset, and getLoadTimeout then returns 30.
     */
    public int loadTimeout = -1;
    public int retryLimit = -1;
    public int reserved;
    public long lastUpdate = -1;
    /** Seconds between banner refreshes; negative means unset. */
    public int bannerRefresh = -1;
    /** Seconds between interstitial impressions; negative means unset. */
    public int interstitialInterval = -1;
    /** Milliseconds after start before the first ad shows; negative means unset. */
    public long delayMillis = -1;
    /** Bits 1, 2 and 4: banner refresh, interstitial interval and delay came from the server. */
    public int serverFlags;

    public final int getBannerRefreshInterval() {
        return bannerRefresh;
    }
    @Override
    public final String getTypeName() {
        return "AdsSettings";
    }

    public final int getLoadTimeout() {
        return this.loadTimeout < 0 ? 30 : this.loadTimeout;
    }

    public final int getLoadingMode() {
        return this.loadingMode < 0 ? 2 : this.loadingMode;
    }
}
