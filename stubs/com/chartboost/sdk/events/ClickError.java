// Stand-in for Chartboost (an ad service): why a click failed.
package com.chartboost.sdk.events;

public class ClickError {
    public enum Code { INTERNAL }

    /**
     * Always INTERNAL here; Chartboost's gives the failure's own code.
     */
    public Code getCode() {
        return Code.INTERNAL;
    }
}
