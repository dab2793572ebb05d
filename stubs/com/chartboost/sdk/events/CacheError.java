// Stand-in for Chartboost (an ad service): why an ad was not cached.
package com.chartboost.sdk.events;

public class CacheError {
    /**
     * Only two codes here; Chartboost's enum has more.
     */
    public enum Code { INTERNET_UNAVAILABLE, NO_AD_FOUND }

    private final Code code;

    public CacheError(Code code) {
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
