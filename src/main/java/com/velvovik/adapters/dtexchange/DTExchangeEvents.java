/*
 * Static helpers that turn DT Exchange load errors and impressions into calls on a mediation
 * agent. The class holds no state and cannot be instantiated, so callers pass the agent on every
 * call.
 */
package com.velvovik.adapters.dtexchange;

import com.fyber.inneractive.sdk.external.ImpressionData;
import com.fyber.inneractive.sdk.external.InneractiveErrorCode;
import com.velvovik.mediation.MediationAdBase;

/** DT Exchange results passed on to an agent. */
public final class DTExchangeEvents {
    private DTExchangeEvents() {
    }

    /** No fill is code 3, a connection error code 2; other errors go by name. */
    public static void handleLoadError(MediationAdBase ad, InneractiveErrorCode error) {
        if (error == InneractiveErrorCode.NO_FILL) {
            ad.onAdFailedToLoad(3);
        } else if (error == InneractiveErrorCode.CONNECTION_ERROR) {
            ad.onAdFailedToLoad(2);
        } else {
            // Every other code is reported by its enum constant name, with 0 and -1 as the
            // remaining arguments, so constants that are not listed need no mapping.
            ad.onAdFailedToLoad(error.name(), 0, -1);
        }
    }

    /** The impression carries no revenue the agent reads, so it is reported at the floor price. */
    public static void handleImpression(MediationAdBase ad, ImpressionData data) {
        ad.onAdRevenuePaid();
    }
}
