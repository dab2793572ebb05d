/*
 * Base for a runnable that shows a consent form over an activity and reports a numeric result to
 * ConsentManager through finishWith. Subclasses supply the status check and the form display,
 * while run decides whether the form may be shown now. The activityGiven flag changes how a
 * missing activity and another ad on screen are handled.
 */
package com.velvovik.internal.consent;

import android.app.Activity;

import ads.ConsentFlow;
import com.velvovik.internal.content.AdContentPresenter;
import com.velvovik.internal.services.ServiceLocator;

import java.util.Objects;

public abstract class ConsentFlowTask implements Runnable {

    public boolean required;
    public ConsentFlow.Listener listener;
    public Activity activity;
    public String policyUrl;
    public boolean activityGiven;

    public abstract int getStatus();

    public void finishWith(int result) {
        ServiceLocator.consentManager.finishTask(this, result);
    }

    public abstract void showConsentForm(Activity activity);

    @Override
    public final void run() {
        Activity activity = this.activity;
        if (activity == null || activity.isFinishing()) {
            if (activityGiven) {
                // Only a task given an explicit activity reports result 12 here; otherwise run
                // returns without finishing the task.
                finishWith(12);
            }
            return;
        }

        if (!activityGiven) {
            // Not shown over another ad on screen.
            if (AdContentPresenter.current != null || Objects.equals(activity.getClass().getName(), "com.google.android.gms.ads.AdActivity")) {
                return;
            }
        }

        showConsentForm(activity);
    }
}
