// Stand-in for an ActivityRecreator runnable of AndroidX Core (minified as m2.d_2); compile-only: its constructor.
package m2;

import android.app.Application;

public final class d_2 implements Runnable {
    public d_2(Application application, f_2.a_2 callbacks) {}
    @Override public void run() {}
}
