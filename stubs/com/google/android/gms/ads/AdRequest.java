// Stand-in for Google Mobile Ads' AdRequest (an ad service, not served here): error codes, and the stand-in's load answer.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class AdRequest {
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;
    public static final int ERROR_CODE_APP_ID_MISSING = 8;
    public static final int ERROR_CODE_MEDIATION_NO_FILL = 9;
    public static final int ERROR_CODE_REQUEST_ID_MISMATCH = 10;
    public static final int ERROR_CODE_INVALID_AD_STRING = 11;

    /** Ad units whose loads fail with no fill; set only by tests. */
    public static final Set<String> refusedUnits = new HashSet<>();

    /** A load answers at once on the main looper: the unit's ad, or no fill for a refused unit. */
    public static <T> void answer(String unitId, Supplier<T> ad, Consumer<T> loaded, Consumer<LoadAdError> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (refusedUnits.contains(unitId)) failed.accept(new LoadAdError(ERROR_CODE_NO_FILL, "No fill."));
            else loaded.accept(ad.get());
        });
    }
}
