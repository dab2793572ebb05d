// Stand-in for Bigo Ads (an ad service): the app's SDK configuration.
package sg.bigo.ads.api;

public class AdConfig {
    AdConfig() {
    }

    public static final class Builder {
        /**
         * The app id is dropped here; Bigo Ads' builder puts it into the config.
         */
        public Builder setAppId(String appId) {
            return this;
        }

        public AdConfig build() {
            return new AdConfig();
        }
    }
}
