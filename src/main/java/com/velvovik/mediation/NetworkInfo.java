package com.velvovik.mediation;

import ads.AdSize2;

public interface NetworkInfo {
    final class DefaultImpls {
        // Applies the default values for the parameters flagged in mask.
        public static String callWithDefaults(NetworkInfo $instance, String method, int clazz, AdSize2 args, boolean forceType, boolean dispatchMode, int mask, Object object) {
            if ((mask & 4) != 0) {
                args = null;
            }
            if ((mask & 8) != 0) {
                forceType = false;
            }
            if ((mask & 16) != 0) {
                dispatchMode = false;
            }
            return ((com.velvovik.internal.mediation.NetworkInfoImpl) $instance).createPlacementName(method, clazz, args, forceType, dispatchMode);
        }
    }
}
