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
}
