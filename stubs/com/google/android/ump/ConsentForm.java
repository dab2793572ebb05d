// Stand-in for Google UMP (the consent SDK; its server cannot be had): the consent form, a dialog on
// the activity whose choice sets the consent status and the IAB TCF strings (Google is vendor 755).
package com.google.android.ump;

import android.app.Activity;
import android.app.AlertDialog;
import android.preference.PreferenceManager;

public final class ConsentForm {
    private final ConsentInformation information;

    ConsentForm(ConsentInformation information) {
        this.information = information;
    }

    public interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError error);
    }

    public void show(Activity activity, OnConsentFormDismissedListener listener) {
        new AlertDialog.Builder(activity)
                .setTitle("Consent")
                .setMessage("This app and its partners use your data to show personalized ads.")
                .setPositiveButton("Consent", (dialog, which) -> choose(activity, '1'))
                .setNegativeButton("Do not consent", (dialog, which) -> choose(activity, '0'))
                .setOnDismissListener(dialog -> listener.onConsentFormDismissed(null))
                .show();
    }

    /**
     * This writes only IABTCF_gdprApplies and IABTCF_VendorConsents, while the real form also
     * stores IABTCF_TCString and the other TCF keys.
     */
    private void choose(Activity activity, char consent) {
        char[] vendors = new char[755];
        java.util.Arrays.fill(vendors, '0');
        vendors[754] = consent;
        PreferenceManager.getDefaultSharedPreferences(activity).edit()
                .putInt("IABTCF_gdprApplies", 1)
                .putString("IABTCF_VendorConsents", new String(vendors))
                .apply();
        information.status = ConsentInformation.ConsentStatus.OBTAINED;
    }
}
