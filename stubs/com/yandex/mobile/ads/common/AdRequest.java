// Stand-in for Yandex Mobile Ads (an ad service): a banner request.
package com.yandex.mobile.ads.common;

import java.util.Map;

public class AdRequest {
    AdRequest() {
    }

    public static final class Builder {
        /**
         * Parameters are dropped here, unlike the SDK, which sends them.
         */
        public Builder setParameters(Map<String, String> parameters) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
