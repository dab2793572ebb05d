// Stand-in for Pangle (an ad service): the SDK configuration: the app id, and the privacy values the app last set.
package com.bytedance.sdk.openadsdk.api.init;

public final class PAGConfig {
    public static int gdprConsent = -1;
    public static int doNotSell = -1;
    public static int childDirected = -1;
    public final String appId;

    private PAGConfig(String appId) {
        this.appId = appId;
    }

    public static void setGDPRConsent(int consent) {
        gdprConsent = consent;
    }

    public static void setDoNotSell(int doNotSell) {
        PAGConfig.doNotSell = doNotSell;
    }

    public static void setChildDirected(int childDirected) {
        PAGConfig.childDirected = childDirected;
    }

    public static final class Builder {
        private String appId;

        public Builder appId(String appId) {
            this.appId = appId;
            return this;
        }

        public PAGConfig build() {
            return new PAGConfig(appId);
        }
    }
}
