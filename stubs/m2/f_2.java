// Stand-in for AndroidX Core's ActivityRecreator (minified as m2.f_2); compile-only: the reflected members,
// handler and lifecycle callbacks androidx.activity.TaggedRunnable uses.
package m2;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class f_2 {
    /**
     * These reflected handles stay null here, while AndroidX Core's ActivityRecreator looks them
     * up when loaded.
     */
    public static Field b;
    public static Field c;
    public static Method d;
    public static Method e;
    public static Method f;
    public static Handler g;
    public static boolean a() { return false; }
    /**
     * These callbacks do nothing here, unlike AndroidX Core's, which track the activity's
     * lifecycle.
     */
    public static class a_2 implements Application.ActivityLifecycleCallbacks {
        public a_2(Activity activity) {}
        @Override public void onActivityCreated(Activity activity, Bundle state) {}
        @Override public void onActivityStarted(Activity activity) {}
        @Override public void onActivityResumed(Activity activity) {}
        @Override public void onActivityPaused(Activity activity) {}
        @Override public void onActivityStopped(Activity activity) {}
        @Override public void onActivitySaveInstanceState(Activity activity, Bundle state) {}
        @Override public void onActivityDestroyed(Activity activity) {}
    }
}
