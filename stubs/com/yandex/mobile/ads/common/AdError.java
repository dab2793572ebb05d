// Stand-in for Yandex Mobile Ads (an ad service): a show error; compile-only here.
package com.yandex.mobile.ads.common;

public class AdError {
    private final String description;

    public AdError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
