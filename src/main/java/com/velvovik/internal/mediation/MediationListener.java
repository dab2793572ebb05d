/*
 * Callbacks that receive a mediation ad once it loads or fails.
 */
package com.velvovik.internal.mediation;

import com.velvovik.mediation.MediationAdBase;

public interface MediationListener {
    void onMediationLoaded(MediationAdBase mediationAd);
    void onMediationFailed(MediationAdBase mediationAd);
}
