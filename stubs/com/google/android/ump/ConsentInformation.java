// Stand-in for Google UMP (the consent SDK; its server cannot be had): the consent status, filled by an update from its parameters; without a server only the debug
// geography can place the user in the EEA; with no network the update fails with the internet error (2).
package com.google.android.ump;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class ConsentInformation {
    public int status = ConsentStatus.UNKNOWN;
    public boolean formAvailable;

    public interface ConsentStatus {
        int UNKNOWN = 0;
        int NOT_REQUIRED = 1;
        int REQUIRED = 2;
        int OBTAINED = 3;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }

    public int getConsentStatus() {
        return status;
    }

    public boolean isConsentFormAvailable() {
        return formAvailable;
    }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
                                         OnConsentInfoUpdateSuccessListener success,
                                         OnConsentInfoUpdateFailureListener failure) {
        NetworkInfo network = activity.getSystemService(ConnectivityManager.class).getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            failure.onConsentInfoUpdateFailure(new FormError(2, "No internet connection."));
            return;
        }
        ConsentDebugSettings debug = parameters.debugSettings;
        boolean eea = debug != null && debug.geography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA;
        // The status is kept only in memory, so each new process starts at UNKNOWN and a past
        // OBTAINED is lost, while real UMP keeps the status across launches.
        if (!eea) status = ConsentStatus.NOT_REQUIRED;
        else if (status != ConsentStatus.OBTAINED || (debug != null && debug.forceTesting)) status = ConsentStatus.REQUIRED;
        formAvailable = eea;
        success.onConsentInfoUpdateSuccess();
    }
}
