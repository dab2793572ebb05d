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

    public boolean isConsentRequired() {
        return "gdpr".equals(consentRegion) && consentStatus == 0;
    }

    public boolean isOptOutRequired() {
        return "ccpa".equals(consentRegion) && optOutStatus == 0;
    }

    /** The consent as a network is told it: null while unknown. */
    public Boolean hasUserConsent(String network) {
        return consentStatus == 0 ? null : consentStatus == 1;
    }

    /** Whether the user opted out of the sale of data (CCPA): null while unknown. */
    public Boolean isDoNotSell(String network) {
        return optOutStatus == 0 ? null : optOutStatus == 1;
    }

    /** Whether the audience is children (audience 1): null while the audience is unknown (0). */
    public Boolean isAgeRestrictedUser(String network) {
        return audience == 0 ? null : audience == 1;
    }
}
