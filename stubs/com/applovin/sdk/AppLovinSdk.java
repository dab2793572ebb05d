// Stand-in for the AppLovin SDK (an ad service): the SDK instance; it initializes at once.
package com.applovin.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applovin.impl.sdk.n_2;

public class AppLovinSdk {
    public static final String VERSION = "12.1.0";

    private final AppLovinSdkSettings settings;
    private final AppLovinAdService adService = new AppLovinAdService();
    private final AppLovinTargetingData targetingData = new AppLovinTargetingData();
    private final n_2 core = new n_2();

    private AppLovinSdk(AppLovinSdkSettings settings) {
        this.settings = settings;
    }

    /**
     * Makes a new instance on every call; the SDK reuses one per key.
     */
    public static AppLovinSdk getInstance(String sdkKey, AppLovinSdkSettings settings, Context context) {
        return new AppLovinSdk(settings);
    }

    public void setMediationProvider(String provider) {
    }

    public void setPluginVersion(String version) {
    }

    public void setUserIdentifier(String userId) {
    }

    public AppLovinSdkSettings getSettings() {
        return settings;
    }

    public AppLovinAdService getAdService() {
        return adService;
    }

    public AppLovinTargetingData getTargetingData() {
        return targetingData;
    }

    /** The SDK's core, whose settings the adapter switches by reflection. */
    public n_2 a() {
        return core;
    }

    public void initializeSdk(SdkInitializationListener listener) {
        // Reports success on the main thread without fetching any configuration, unlike the SDK.
        new Handler(Looper.getMainLooper()).post(() -> listener.onSdkInitialized(new AppLovinSdkConfiguration()));
    }

    public interface SdkInitializationListener {
        void onSdkInitialized(AppLovinSdkConfiguration configuration);
    }
}
