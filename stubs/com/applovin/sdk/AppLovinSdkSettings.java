// Stand-in for the AppLovin SDK (an ad service): the settings an instance is made with.
package com.applovin.sdk;

import android.content.Context;

import java.util.List;

public class AppLovinSdkSettings {
    private final TermsFlowSettings termsFlowSettings = new TermsFlowSettings();
    private boolean muted;
    private boolean verboseLogging;

    public AppLovinSdkSettings(Context context) {
    }

    public TermsFlowSettings getTermsFlowSettings() {
        return termsFlowSettings;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public boolean isVerboseLogging() {
        return verboseLogging;
    }

    public void setVerboseLogging(boolean verboseLogging) {
        this.verboseLogging = verboseLogging;
    }

    /**
     * Ignored here, unlike the SDK, which keeps these ids for its initialization.
     */
    public void setInitializationAdUnitIds(List<String> adUnitIds) {
    }

    public void setCreativeDebuggerEnabled(boolean enabled) {
    }

    public static class TermsFlowSettings {
        private boolean enabled;

        public boolean isEnabled() {
            return enabled;
        }

        public void setEnabled(boolean enabled) {
            this.enabled = enabled;
        }
    }
}
