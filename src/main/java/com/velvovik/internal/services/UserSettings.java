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

    /** The user's consent for the network: true given, false refused, null unknown. */
    public Boolean hasUserConsent(String network) {
        return consentStatus == 0 ? null : consentStatus == 1;
    }

    /** Whether the user opted out of the sale of their data for the network: null unknown. */
    public Boolean isDoNotSell(String network) {
        return optOutStatus == 0 ? null : optOutStatus == 1;
    }

    public boolean isOptOutRequired() {
        return "ccpa".equals(consentRegion) && optOutStatus == 0;
    }
}
