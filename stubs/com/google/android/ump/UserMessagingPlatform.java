// Stand-in for Google UMP (the consent SDK; its server cannot be had): the consent information of the app and the form it loads.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static ConsentInformation information;

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm form);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError error);
    }

    public static synchronized ConsentInformation getConsentInformation(Context context) {
        if (information == null) information = new ConsentInformation();
        return information;
    }

    /** Loads the form when the last update made one available. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener success,
                                       OnConsentFormLoadFailureListener failure) {
        ConsentInformation info = getConsentInformation(context);
        // The listeners run at once on the caller's thread, while the real SDK calls back later,
        // after fetching the form over the network.
        if (info.isConsentFormAvailable()) success.onConsentFormLoadSuccess(new ConsentForm(info));
        else failure.onConsentFormLoadFailure(new FormError(3, "No available form can be built."));
    }
}
