/*
 * Lets the shared IronSource helpers read an agent's AdInfo and record which network and instance
 * filled it.
 */
package com.velvovik.adapters.ironsource;

import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

/** An IronSource agent: the AdInfo of its load, and the network and instance that filled it. */
public interface IronSourceAd {
    AdInfo getAdInfo();

    void setNetwork(String network);

    void setIdentifier(String identifier);
}
