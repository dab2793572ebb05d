/*
 * Lets callers reach the Bigo Ad an agent holds.
 */
package com.velvovik.adapters.bigo;

import sg.bigo.ads.api.Ad;

/** A Bigo agent that holds the ad it loaded. */
public interface BigoAdProvider {
    Ad getAd();
}
