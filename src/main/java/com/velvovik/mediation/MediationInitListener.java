/*
 * Single callback; the adapter that finished is passed back.
 */
package com.velvovik.mediation;

/** Told when a network adapter finishes initialising, well or not. */
public interface MediationInitListener {
    void onMediationInitialized(MediationNetworkAdapter adapter);
}
