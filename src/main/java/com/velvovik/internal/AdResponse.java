/*
 * Holds one mediation response as plain public fields filled from JSON, with defaults for whatever
 * the JSON omits. prepare replaces null arrays with empty ones. merge folds a newer response into
 * this one: it first calls prepare on the incoming data. It then replaces enabled, the network
 * list, the three floor arrays and consentFlowStatus outright, copies strings only when they are
 * non-null, and copies the two intervals only when they are not negative. Fields that merge does
 * not name keep their current values, and the transient flags are left out of Java serialization.
 */
package com.velvovik.internal;

import com.velvovik.internal.mediation.NetworkInfoImpl;

/**
 * The mediation settings of one manager, as read from JSON: the networks with their floor prices
 * per format, and what the SDK is told of the user and its own behaviour. -1 marks a value unset.
 */
public final class AdResponse {
    public boolean enabled = true;
    public NetworkInfoImpl[] networks = new NetworkInfoImpl[0];
    public float[] bannerCpm = new float[0];
    public float[] interCpm = new float[0];
    public float[] rewardedCpm = new float[0];
    public int endless;
    public transient boolean completed;
    public transient boolean isActual;
    public String countryCode;
    public String countryIso3;
    public String region;
    public String city;
    public String ipAddress;
    public String[] keywords;
    public String[] categories;
    public String[] domains;
    public int loadingTimeout;
    public int bannerRefresh = -1;
    public int interstitialInterval = -1;
    public long delayMillis = -1L;
    public int analyticsMode = 4;
    public int analyticsPercent = -1;
    public String consentRegion;
    public int privacyFlags;
    public int consentFlowStatus;
    public String adUnitId;
    public String waterfall;

    /** Fills what the JSON left out, so readers find no null arrays. */
    public void prepare() {
        if (networks == null) networks = new NetworkInfoImpl[0];
        if (bannerCpm == null) bannerCpm = new float[0];
        if (interCpm == null) interCpm = new float[0];
        if (rewardedCpm == null) rewardedCpm = new float[0];
    }

    /** Takes the networks and floors of data, and each value data sets. */
    public void merge(AdResponse data) {
        data.prepare();
        enabled = data.enabled;
        // The arrays are taken by reference, not copied, so this object and data share them
        // afterwards.
        networks = data.networks;
        bannerCpm = data.bannerCpm;
        interCpm = data.interCpm;
        rewardedCpm = data.rewardedCpm;
        if (data.countryCode != null) countryCode = data.countryCode;
        if (data.ipAddress != null) ipAddress = data.ipAddress;
        if (data.adUnitId != null) adUnitId = data.adUnitId;
        if (data.consentRegion != null) consentRegion = data.consentRegion;
        consentFlowStatus = data.consentFlowStatus;
        // 0 counts as a set value. Only -1 or lower keeps the current interval.
        if (data.bannerRefresh > -1) bannerRefresh = data.bannerRefresh;
        if (data.interstitialInterval > -1) interstitialInterval = data.interstitialInterval;
    }
}
