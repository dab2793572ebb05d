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
public final class f_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public f_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = kind;
    }

    @Override
    public final void run() {
        ConsentManager manager = (ConsentManager) a;
        ConsentFlowTask task = (ConsentFlowTask) b;
        Activity activity = ServiceLocator.contextService.getCurrentActivity();
        if (activity == null || activity.isFinishing()) activity = (Activity) c;
        if (activity.isFinishing()) {
            manager.dispatchResult(12, task.listener);
            return;
        }
        task.activity = activity;
        TaskScheduler.post(task);
    }
}
