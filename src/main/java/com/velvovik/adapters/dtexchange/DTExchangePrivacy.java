package com.velvovik.adapters.dtexchange;

import androidx.annotation.NonNull;

import com.velvovik.internal.services.UserSettings;
import com.velvovik.mediation.PrivacySettings;
import com.fyber.inneractive.sdk.external.InneractiveAdManager;

public final class DTExchangePrivacy implements DTExchangePrivacyListener {

    /**
     * The settings must be a UserSettings instance, or the cast throws.
     */
    public void applyPrivacy(@NonNull PrivacySettings privacy) {
        Boolean isAgeRestricted = ((UserSettings) privacy).isAgeRestrictedUser("DTExchange");
        // Only an explicit true marks the audience as a child; null or false changes nothing.
        if (Boolean.TRUE.equals(isAgeRestricted)) {
            InneractiveAdManager.currentAudienceIsAChild();
        }
    }
}
