/*
 * Translates InMobi SDK results into mediation values: toErrorCode folds each InMobi request
 * status into one of a few numeric error codes, and createPrivacyMap builds a string map that
 * carries the age-restriction flag under the key "coppa". Both methods are static and keep no
 * state.
 */
package com.velvovik.adapters.inmobi;

import com.velvovik.internal.services.UserSettings;
import com.velvovik.mediation.PrivacySettings;
import com.inmobi.ads.InMobiAdRequestStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public abstract class InMobiUtils {

    // Maps an InMobi request status to the mediation error code
    public static final int toErrorCode(@NotNull InMobiAdRequestStatus status) {
        InMobiAdRequestStatus.StatusCode statusCode = status.getStatusCode();

        // A status with no status code gets the same result as NO_FILL.
        if (statusCode == null) {
            return 3;
        } else {
            switch (statusCode) {
                case NO_FILL:
                    return 3;
                case NETWORK_UNREACHABLE:
                case REQUEST_TIMED_OUT:
                case LOAD_WITH_RESPONSE_CALLED_WHILE_LOADING:
                case GET_SIGNALS_CALLED_WHILE_LOADING:
                case REPETITIVE_LOAD:
                case EARLY_REFRESH_REQUEST:
                    return 2;
                case REQUEST_INVALID:
                case MISSING_REQUIRED_DEPENDENCIES:
                case MONETIZATION_DISABLED:
                case CONFIGURATION_ERROR:
                    return 6;
                // Any status code not listed above returns 0.
                default:
                    return 0;
            }
        }
    }

    @Nullable
    public static final HashMap createPrivacyMap(@NotNull PrivacySettings privacy) {
        Intrinsics.checkNotNullParameter(privacy, "<this>");
        try {
            HashMap map = new HashMap();
            // The value is "1" only when the lookup returns Boolean.TRUE; a false or null result
            // both give "0".
            map.put("coppa", Intrinsics.areEqual(((UserSettings) privacy).isAgeRestrictedUser("InMobi"), Boolean.TRUE) ? "1" : "0");
            return map;
        } catch (Throwable e) {
            return null;
        }
    }
}
