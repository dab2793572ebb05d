/*
 * Runs the UMP consent flow: refreshes consent information, loads a form when one is needed, shows
 * it on the task's activity and turns each outcome into a result code for ConsentManager. Control
 * goes from requestInfoUpdate to onConsentInfoUpdateSuccess, then loadConsentForm,
 * onConsentFormLoadSuccess and showForm, and ends in onConsentFormDismissed, which finishes or
 * re-runs the success check. A loaded form stays in consentForm until shown, so a later run can
 * show it without a new request. Load and update errors may be retried after a delay through
 * handleError.
 */
package com.velvovik.internal.consent;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.sdk.base.TaskScheduler;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import config.AdSettings;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

public final class ConsentFormFlow extends ConsentFlowTask implements
        UserMessagingPlatform.OnConsentFormLoadSuccessListener,
        UserMessagingPlatform.OnConsentFormLoadFailureListener,
        ConsentInformation.OnConsentInfoUpdateFailureListener,
        ConsentInformation.OnConsentInfoUpdateSuccessListener,
        ConsentForm.OnConsentFormDismissedListener {

    public final ConsentInformation consentInfo;

    /**
     * Set on load success and cleared just before showing, so the same form object is never shown
     * twice.
     */
    public ConsentForm consentForm;

    public ConsentFormFlow(Context context) {
        consentInfo = UserMessagingPlatform.getConsentInformation(context);
    }

    @Override
    public final void showConsentForm(Activity activity) {
        ConsentForm consentForm = this.consentForm;
        if (consentForm != null) {
            showForm(consentForm, activity);
        } else {
            requestInfoUpdate(activity);
        }
    }

    /**
     * Returns 3 or 4 only when required is false and UMP reports obtained or not required; every
     * other case, including required being true, gives 0.
     */
    @Override
    public final int getStatus() {
        int info = consentInfo.getConsentStatus();
        if (!this.required) {
            if (info == ConsentInformation.ConsentStatus.OBTAINED) return 3;
            if (info == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
                return 4;
            }
        }
        return 0;
    }

    /**
     * A null activity or one with no window gives result 12 and a destroyed one gives 14; only a
     * live activity gets the form.
     */
    public final void showForm(ConsentForm consentForm, Activity activity) {
        if (activity == null) {
            finishWith(12);
            return;
        }
        if (activity.getWindow() == null) {
            finishWith(12);
        } else if (activity.isDestroyed()) {
            finishWith(14);
        } else {
            this.consentForm = null;
            consentForm.show(activity, this);
        }
    }

    public final boolean handleError(FormError error) {
        ConsentManager consentManager = ServiceLocator.consentManager;
        String msg = error.getMessage();
        Log.println(Log.ERROR, "CAS.AI", "Consent Flow: " + msg);
        // Retries only for tasks run without an explicit activity, and only for error codes 2 and
        // 4; any other error finishes the task with result 10 here, so callers only schedule a
        // retry when true comes back.
        boolean retry = !this.activityGiven && (error.getErrorCode() == 2 || error.getErrorCode() == 4);
        if (!retry) consentManager.finishTask(this, 10);
        return retry;
    }

    public final void requestInfoUpdate(Activity activity) {
        ConsentRequestParameters.Builder requestParams = new ConsentRequestParameters.Builder()
                .setTagForUnderAgeOfConsent(ServiceLocator.userSettings.audience == 1);
        Set<String> devices = AdSettings.settings.testDeviceIds;
        ConsentDebugSettings debugSettings;
        // Debug settings are built in test mode or when test device ids are configured; otherwise
        // null is passed and no debug geography applies.
        if (ServiceLocator.testMode || !devices.isEmpty()) {
            ConsentDebugSettings.Builder debugBuilder =
                    new ConsentDebugSettings.Builder(activity).setDebugGeography(
                            ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
                    ).setForceTesting(ServiceLocator.testMode);

            Iterator<String> it = devices.iterator();
            while (it.hasNext()) {
                debugBuilder.addTestDeviceHashedId(it.next());
            }
            debugSettings = debugBuilder.build();
        } else {
            debugSettings = null;
        }

        requestParams.setConsentDebugSettings(debugSettings);

        ConsentRequestParameters params = requestParams.build();

        // This object is both the success and the failure listener, so the flow goes on in
        // onConsentInfoUpdateSuccess or onConsentInfoUpdateFailure.
        consentInfo.requestConsentInfoUpdate(activity, params, this, this);
    }

    @Override
    public final void onConsentFormDismissed(FormError error) {
        if (error != null) {
            // This exact error message ends the callback at once, without finishing the task, so
            // ConsentManager gets no result from here.
            if (Objects.equals(error.getMessage(), "Activity is destroyed.")) return;
            String msg = "Dismissed with error: " + error.getMessage();
            Log.println(Log.ERROR, "CAS.AI", "Consent Flow: " + msg);
        }

        // Obtained consent clears required so later status checks report 3; any other status
        // re-runs the checks, which may load and show a new form.
        if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.OBTAINED) {
            required = false;
            ServiceLocator.consentManager.finishTask(this, 3);
        } else {
            onConsentInfoUpdateSuccess();
        }
    }

    @Override
    public final void onConsentFormLoadFailure(FormError error) {
        if (handleError(error)) {
            // Asked again after 10 s, the wait of an ad load failed for no internet, not at once.
            TaskScheduler.schedule(10000, this::onConsentInfoUpdateSuccess);
        }
    }

    @Override
    public final void onConsentFormLoadSuccess(ConsentForm form) {
        // Kept so that if showForm cannot show it, a later run reuses this form instead of
        // requesting again.
        consentForm = form;
        showForm(form, this.activity);
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        if (handleError(error)) {
            Activity activity = this.activity;
            // Without an activity there is nothing to request against, so no retry is scheduled.
            if (activity == null) return;
            // Asked again after 10 s, the wait of an ad load failed for no internet, not at once.
            TaskScheduler.schedule(10000, () -> requestInfoUpdate(activity));
        }
    }

    /**
     * Checks run in order: not required gives 4, no form available gives 5, and already obtained
     * consent gives 3 unless required is set; only then is a form loaded. Example: status OBTAINED
     * with required false finishes with 3 and loads nothing.
     */
    @Override
    public final void onConsentInfoUpdateSuccess() {
        int consentStatus = consentInfo.getConsentStatus();
        if (consentStatus == ConsentInformation.ConsentStatus.NOT_REQUIRED) {
            ServiceLocator.consentManager.finishTask(this, 4);
            return;
        }
        if (!consentInfo.isConsentFormAvailable()) {
            ServiceLocator.consentManager.finishTask(this, 5);
            return;
        }

        if (!this.required) {
            if (consentStatus == ConsentInformation.ConsentStatus.OBTAINED) {
                ServiceLocator.consentManager.finishTask(this, 3);
                return;
            }
        }

        // The form is loaded with the service's context rather than the task's activity, which is
        // only needed later in showForm.
        Context context = ServiceLocator.contextService.getContext();
        UserMessagingPlatform.loadConsentForm(context, this, this);
    }
}
