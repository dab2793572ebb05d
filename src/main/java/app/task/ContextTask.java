/*
 * Runnable that chooses one call by kind: kind 0 hands the context, ProfileDefaults.executor,
 * c_2.a and false to c_2.c, and every other kind hands the context to j_2.a; PrefetchTask runs
 * kind 0 on a one-thread executor.
 */
package app.task;

import android.content.Context;

import profiling.ProfileDefaults;

public final class ContextTask implements Runnable {

    public final int kind;
    public final Context context;

    public ContextTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                com.applovin.impl.sdk.utils.j_2.a(context);
                break;
            case 0:
                androidx.profileinstaller.c_2.c(context, ProfileDefaults.executor, androidx.profileinstaller.c_2.a, false);
                break;
        }
    }
}
