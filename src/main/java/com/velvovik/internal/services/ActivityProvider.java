/*
 * Follows the app's activities through the platform lifecycle callbacks, which register attaches
 * once per Application. Each created or resumed activity becomes current and is appended to
 * activities as a weak reference, unless it already is current. resumed counts resumes minus
 * pauses, and ServiceLocator.isPaused reads that count. A resume also hands the activity to a
 * pending consent task whose own activity is missing or finishing. A destroy is passed to
 * TaskScheduler inside a SwitchRunnable.
 */
package com.velvovik.internal.services;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import app.dispatch.SwitchRunnable;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.consent.ConsentFlowTask;

import com.velvovik.mediation.ContextService;
import com.velvovik.sdk.base.TaskScheduler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Keeps the application and the app's live activities, weakly, newest last; current is the newest.
 */
public final class ActivityProvider implements ContextService, Application.ActivityLifecycleCallbacks {
    public Application application;
    public final ArrayList activities = new ArrayList<>();
    public WeakReference<Activity> current;
    public int resumed;

    /** Takes the application of the context, and the activity when the context is one. */
    public void register(Context context) {
        // The application context must be an Application, or this cast throws.
        Application app = (Application) context.getApplicationContext();
        // Registering only for a new application keeps repeat calls from adding a second callback.
        // The resume count restarts because it was counting another application's activities.
        if (app != application) {
            application = app;
            resumed = 0;
            app.registerActivityLifecycleCallbacks(this);
        }
        if (context instanceof Activity) {
            // An activity passed in here may have been created before the callbacks existed, so it
            // is recorded directly.
            onActivityCreated((Activity) context, null);
        }
    }

    @Override
    public Context getContext() {
        return application;
    }

    public Activity getCurrentActivity() {
        // Reading the field once keeps a concurrent reassignment from slipping between the null
        // check and get.
        WeakReference<Activity> reference = current;
        return reference != null ? reference.get() : null;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        synchronized (activities) {
            // Only the current entry is checked, so an older activity that returns is appended
            // again: created A, created B, resumed A leaves [A, B, A] with A current.
            if (activity == getCurrentActivity()) return;
            current = new WeakReference<>(activity);
            activities.add(current);
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumed++;
        onActivityCreated(activity, null);
        // A launcher activity coming back over a shown ad ends that ad's show.
        try {
            BigoAdapterUtils.scheduleContentResume(activity);
        } catch (Throwable e) {
            BigoAdapterUtils.logError(e, "Resume content: ", "CAS.AI", e);
        }
        // A consent form on an activity the SDK picked, which was gone, waits for this one.
        ConsentFlowTask task = ServiceLocator.consentManager.currentTask;
        // An activity the app chose itself is never replaced; only a task whose activity is absent
        // or finishing is moved here and posted again.
        if (task != null && !task.activityGiven && (task.activity == null || task.activity.isFinishing())) {
            task.activity = activity;
            TaskScheduler.post(task);
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        resumed--;
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        TaskScheduler.execute(new SwitchRunnable(this, activity, 20));
    }
}
