// Stand-in for Chartboost (an ad service): why an ad was not shown.
package com.chartboost.sdk.events;

public class ShowError {
    /**
     * Fewer codes than Chartboost's enum, and getException always gives null.
     */
    public enum Code { INTERNAL, INTERNET_UNAVAILABLE }

    private final Code code;

    public ShowError(Code code) {
        this.code = code;
    }

    public Code getCode() {
        return code;
    }

    public Exception getException() {
        return null;
    }

    @Override
    public String toString() {
        return "ShowError: " + code;
    }
}
