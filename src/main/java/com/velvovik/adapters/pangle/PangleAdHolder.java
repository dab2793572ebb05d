/*
 * Lets shared Pangle code read or replace the PangleAd that a loading agent holds.
 */
package com.velvovik.adapters.pangle;

import com.bytedance.sdk.openadsdk.api.PangleAd;

/** A Pangle agent that holds the ad it loaded. */
public interface PangleAdHolder {
    PangleAd getPangleAd();

    void setPangleAd(PangleAd ad);
}
