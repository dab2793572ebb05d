/*
 * Converts a Chartboost cache result into one agent call: loaded when there is no error, a
 * code-only failure for two known errors, and a message failure for the rest.
 */
package com.velvovik.adapters.chartboost;

import com.chartboost.sdk.events.CacheError;
import com.velvovik.mediation.MediationAdBase;

/** Chartboost results passed on to an agent. */
public final class ChartboostAdEvents {
    private ChartboostAdEvents() {
    }

    /** No error means the ad is cached. No ad found is a no fill (3), no internet a connection error (2). */
    public static void handleCacheResult(MediationAdBase ad, CacheError error) {
        if (error == null) {
            ad.onAdLoaded();
        } else if (error.getCode() == CacheError.Code.NO_AD_FOUND) {
            ad.onAdFailedToLoad(3);
        } else if (error.getCode() == CacheError.Code.INTERNET_UNAVAILABLE) {
            ad.onAdFailedToLoad(2);
        } else {
            // Any other error passes its enum name as the message, with 0 and -1.
            ad.onAdFailedToLoad(error.getCode().name(), 0, -1);
        }
    }
}
