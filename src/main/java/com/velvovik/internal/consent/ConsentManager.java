package com.velvovik.internal.consent;

import android.app.Activity;

import api.AdInfo2;
import com.velvovik.internal.AdUnit;
import com.velvovik.sdk.base.TaskScheduler;

import java.util.Objects;

import app.task.DispatchRunnable;

public final class ConsentManager implements AdUnit {

    public AdInfo2 listener = new AdInfo2();
    public boolean loading;
    public int attempt = 1;
    public ConsentFlowTask currentTask;

    public final void postResult(int result, AdInfo2.Callback listener) {
        if (listener == null) return;
        TaskScheduler.instance.post(new ConsentRunnable(listener, result, this));
    }

    public final void finishTask(ConsentFlowTask task, int type) {
        if (!Objects.equals(currentTask, task)) return;

        if (!task.cancelable) {
            if (type == 14) return;
            if (type == 12) {
                Activity activity = task.activity;
                if (activity != null) {
                    TaskScheduler.instance.postDelayed(500, new androidx.emoji2.text.f_2(this, task, activity, 12));
                    return;
                }
            }
        }

        dispatchResult(type, task.listener);
        task.activity = null;
        task.listener = null;
    }

    public final void dispatchResult(int result, AdInfo2.Callback listener) {
        currentTask = null;
        loading = false;

        TaskScheduler.instance.execute(new DispatchRunnable(result, this, listener));
    }

    @Override
    public final String getTitle() {
        return "Consent Flow";
    }
}
