// Stand-in for Mintegral (an ad service): the SDK. init keeps the app's context and, from then on, the activity last resumed (full-screen ads show over it); the privacy values the app last set.
package com.mbridge.msdk;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.mbridge.msdk.out.SDKInitStatusListener;

import java.util.HashMap;
import java.util.Map;

public class MBridgeSDK {
    public Application context;
    public Activity activity;
    public int consentStatus = -1;
    public Boolean doNotTrack;

    public Map<String, String> getMBConfigurationMap(String appId, String appKey) {
        Map<String, String> map = new HashMap<>();
        map.put("appId", appId);
        map.put("appKey", appKey);
        return map;
    }

    /**
     * The configuration is never read and success is always reported here, whereas Mintegral's
     * init checks its settings and can report a failure.
     */
    public void init(Map<String, String> configuration, Context context, SDKInitStatusListener listener) {
        if (this.context != context.getApplicationContext()) {
            this.context = (Application) context.getApplicationContext();
            activity = null;
            this.context.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityResumed(Activity resumed) {
                    activity = resumed;
                }

                @Override
                public void onActivityCreated(Activity created, Bundle state) {}

                @Override
                public void onActivityStarted(Activity started) {}

                @Override
                public void onActivityPaused(Activity paused) {}

                @Override
                public void onActivityStopped(Activity stopped) {}

                @Override
                public void onActivitySaveInstanceState(Activity saved, Bundle state) {}

                @Override
                public void onActivityDestroyed(Activity destroyed) {
                    if (activity == destroyed) activity = null;
                }
            });
        }
        listener.onInitSuccess();
    }

    public void setConsentStatus(Context context, int status) {
        consentStatus = status;
    }

    public void setDoNotTrackStatus(boolean doNotTrack) {
        this.doNotTrack = doNotTrack;
    }
}
