// Stand-in for the AppLovin SDK (an ad service): the privacy flags an app passes on.
package com.applovin.sdk;

import android.content.Context;

public class AppLovinPrivacySettings {
    /**
     * This and the two setters below ignore their arguments, unlike the SDK, which keeps these
     * privacy flags.
     */
    public static void setHasUserConsent(boolean consent, Context context) {
    }

    public static void setDoNotSell(boolean doNotSell, Context context) {
    }

    public static void setIsAgeRestrictedUser(boolean restricted, Context context) {
    }
}
