// Stand-in for Vungle (an ad service): the privacy values the app last set.
package com.vungle.ads;

public final class VunglePrivacySettings {
    public static Boolean gdprConsent;
    public static Boolean ccpaStatus;
    public static Boolean coppaStatus;

    /**
     * consentMessageVersion is dropped here, while Vungle's SDK keeps it.
     */
    public static void setGDPRStatus(boolean optIn, String consentMessageVersion) {
        gdprConsent = optIn;
    }

    public static void setCCPAStatus(boolean optIn) {
        ccpaStatus = optIn;
    }

    public static void setCOPPAStatus(boolean isUserCoppa) {
        coppaStatus = isUserCoppa;
    }
}
