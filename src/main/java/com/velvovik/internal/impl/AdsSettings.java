package com.velvovik.internal.impl;

import com.velvovik.internal.AdUnit;

import ads.SdkSettings;

import java.util.HashSet;
import java.util.Set;

public final class AdsSettings implements SdkSettings, AdUnit {

    public Boolean consent;
    /**
     * Negative means unset, and getShowStatus then returns 2.
     */
    public int showStatus = -1;
    public Set excludedNetworks = new HashSet();
    /**
     * Negative means unset, and getLoadTimeout then returns 30.
     */
    public int loadTimeout = -1;
    public int retryLimit = -1;
    public int reserved;
    public long lastUpdate = -1;

    @Override
    public final String getTypeName() {
        return "AdsSettings";
    }

    public final int getLoadTimeout() {
        return this.loadTimeout < 0 ? 30 : this.loadTimeout;
    }

    public final int getShowStatus() {
        return this.showStatus < 0 ? 2 : this.showStatus;
    }
}
