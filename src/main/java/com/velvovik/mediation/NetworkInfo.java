/*
 * The interface declares nothing itself. DefaultImpls fills in defaulted arguments and calls
 * createPlacementName on the concrete NetworkInfoImpl.
 */
package com.velvovik.mediation;

import com.velvovik.internal.mediation.NetworkInfoImpl;

import ads.AdSize;

public interface NetworkInfo {
    final class DefaultImpls {
        // Applies the default values for the parameters flagged in mask.
        public static String callWithDefaults(NetworkInfo info, String adUnitId, int adType, AdSize adSize, boolean allowMrec, boolean allowLead, int mask, Object unused) {
            // Mask 12 clears adSize and allowMrec but keeps allowLead. Bits 1 and 2 change nothing
            // here, and the last argument is ignored.
            if ((mask & 4) != 0) {
                adSize = null;
            }
            if ((mask & 8) != 0) {
                allowMrec = false;
            }
            if ((mask & 16) != 0) {
                allowLead = false;
            }
            // info must be a NetworkInfoImpl, or this cast throws.
            return ((NetworkInfoImpl) info).createPlacementName(adUnitId, adType, adSize, allowMrec, allowLead);
        }
    }
}
