/*
 * Retries a consent flow on a usable activity. It prefers the activity the service locator reports
 * as current and falls back to the one stored at creation. If that one is finishing too, result 12
 * goes to the flow's listener and nothing is shown; otherwise the flow is pointed at the chosen
 * activity and posted to TaskScheduler to run again.
 */
package androidx.emoji2.text;

import android.app.Activity;

import com.velvovik.internal.consent.ConsentFlowTask;
import com.velvovik.internal.consent.ConsentManager;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.sdk.base.TaskScheduler;

/**
 * Kind 12 shows a consent form again that had no usable activity: on the current activity, or on
 * its own once it is usable; with neither, the flow ends with 12.
 */
public final class ConsentRetryTask implements Runnable {
    public final Object consentManager;
    public final Object flowTask;
    public final Object fallbackActivity;
    public final int kind;

    public ConsentRetryTask(Object consentManager, Object flowTask, Object fallbackActivity, int kind) {
        this.consentManager = consentManager;
        this.flowTask = flowTask;
        this.fallbackActivity = fallbackActivity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ConsentManager manager = (ConsentManager) consentManager;
        ConsentFlowTask task = (ConsentFlowTask) flowTask;
        Activity activity = ServiceLocator.contextService.getCurrentActivity();
        // A null current activity and a finishing one are treated alike.
        if (activity == null || activity.isFinishing()) activity = (Activity) fallbackActivity;
        if (activity.isFinishing()) {
            manager.dispatchResult(12, task.listener);
            return;
        }
        task.activity = activity;
        TaskScheduler.post(task);
    }
}
