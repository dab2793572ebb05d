/*
 * Tracks the one consent task in progress and turns its results into listener callbacks.
 * finishTask ignores results from any task but currentTask, drops or retries some results for
 * tasks without an explicit activity, and otherwise hands the result to dispatchResult, which
 * clears the current task before dispatching.
 */
package com.velvovik.internal.consent;

import android.app.Activity;
import android.util.Log;
import ads.ConsentFlow;
import com.velvovik.internal.AdUnit;
import com.velvovik.sdk.base.TaskScheduler;

import java.util.Objects;

import app.task.DispatchRunnable;

public final class ConsentManager implements AdUnit {

    public ConsentFlow pendingFlow = new ConsentFlow();
    public boolean loading;
    /** How the settings say the consent flow runs: 0 not at all, 2 through the UMP form. */
    public int flowStatus;
    public int attempt = 1;
    public ConsentFlowTask currentTask;

    public final void postResult(int result, ConsentFlow.Listener listener) {
        if (listener == null) return;
        TaskScheduler.post(new ConsentRunnable(listener, result, this));
    }

    /** Logs a result the flow gives without showing a form. */
    public final void log(int result, Object detail) {
        Log.println(Log.DEBUG, "CAS.AI", getTypeName() + ": result " + result + (detail != null ? " " + detail : ""));
    }

    public final void finishTask(ConsentFlowTask task, int result) {
        // Results from a task that is no longer current are ignored, so a late callback from a
        // replaced task cannot report twice.
        if (!Objects.equals(currentTask, task)) return;

        // For tasks without an explicit activity, result 14 is dropped and result 12 with a known
        // activity is retried after 500 ms instead of being reported.
        if (!task.activityGiven) {
            if (result == 14) return;
            if (result == 12) {
                Activity activity = task.activity;
                if (activity != null) {
                    TaskScheduler.schedule(500, new androidx.emoji2.text.ConsentRetryTask(this, task, activity, 12));
                    return;
                }
            }
        }

        dispatchResult(result, task.listener);
        // Clearing these drops the task's hold on the activity and listener once the result is
        // out.
        task.activity = null;
        task.listener = null;
    }

    public final void dispatchResult(int result, ConsentFlow.Listener listener) {
        // Cleared before dispatching, so the manager no longer treats the task as current or
        // loading.
        currentTask = null;
        loading = false;

        TaskScheduler.execute(new DispatchRunnable(result, this, listener));
    }

    @Override
    public final String getTypeName() {
        return "Consent Flow";
    }
}
