/*
 * Holds the privacy answers and the two checks for whether asking is still needed. Each check is
 * true only in its own region while the matching answer is still 0.
 */
package com.velvovik.internal.services;

import com.velvovik.mediation.PrivacySettings;

/**
 * The user's privacy state. Each status is 0 unknown, 1 given, 2 refused; the region says which law
 * applies ("gdpr" or "ccpa").
 */
public final class UserSettings implements PrivacySettings {
    public int consentStatus;
    public int optOutStatus;
    public String consentRegion;
    public int audience;
    public Boolean gdprApplies;
    /** 1 when the device id must not be sent. */
    public int trackingMode;

    public boolean isConsentRequired() {
        // A consentRegion of "ccpa" or null makes this false whatever the status.
        return "gdpr".equals(consentRegion) && consentStatus == 0;
    }

    public boolean isOptOutRequired() {
        return "ccpa".equals(consentRegion) && optOutStatus == 0;
    }

    // The queries below are the same for every network: null when the user has not answered.

    public Boolean hasUserConsent(String network) {
        // Status 2, or any value other than 0 and 1, reads as false.
        return consentStatus == 0 ? null : consentStatus == 1;
    }

    public Boolean isDoNotSell(String network) {
        return optOutStatus == 0 ? null : optOutStatus == 1;
    }

    /** Whether the audience is children (COPPA). */
    public Boolean isAgeRestrictedUser(String network) {
        return audience == 0 ? null : audience == 1;
    }

    /** The IAB US privacy string: notice given, the opt-out, no LSPA; "1---" when unknown. */
    public String getUsPrivacy(String network) {
        // optOutStatus 1 gives "1YYN", and 2 or any other nonzero value gives "1YNN".
        return optOutStatus == 0 ? "1---" : optOutStatus == 1 ? "1YYN" : "1YNN";
    }
}
