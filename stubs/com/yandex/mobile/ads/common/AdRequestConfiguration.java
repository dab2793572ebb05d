// Stand-in for Yandex Mobile Ads (an ad service): an ad request's unit and parameters; compile-only here: only a Mintegral mode that nothing makes requests it.
package com.yandex.mobile.ads.common;

import java.util.Map;

public final class AdRequestConfiguration {
    public final String adUnitId;
    public final Map<String, String> parameters;

    private AdRequestConfiguration(String adUnitId, Map<String, String> parameters) {
        this.adUnitId = adUnitId;
        this.parameters = parameters;
    }

    public static final class Builder {
        private final String adUnitId;
        private Map<String, String> parameters;

        public Builder(String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder setParameters(Map<String, String> parameters) {
            this.parameters = parameters;
            return this;
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration(adUnitId, parameters);
        }
    }
}
