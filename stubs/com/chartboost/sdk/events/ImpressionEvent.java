// Stand-in for Chartboost (an ad service): the ImpressionEvent of an ad, naming the ad.
package com.chartboost.sdk.events;

public class ImpressionEvent {
    private final String adID;

    public ImpressionEvent(String adID) {
        this.adID = adID;
    }

    public String getAdID() {
        return adID;
    }
}
