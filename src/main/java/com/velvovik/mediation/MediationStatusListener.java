/*
 * Single callback receiving the unit and its new integer status.
 */
package com.velvovik.mediation;

/** Told when a unit of a mediation request changes state. */
public interface MediationStatusListener {
    void onStatusChanged(MediationAdRequest unit, int status);
}
