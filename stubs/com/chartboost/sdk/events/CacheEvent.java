// Stand-in for Chartboost (an ad service): the CacheEvent of an ad, naming the ad.
package com.chartboost.sdk.events;

public class CacheEvent {
    private final String adID;

    public CacheEvent(String adID) {
        this.adID = adID;
    }

    public String getAdID() {
        return adID;
    }
}
