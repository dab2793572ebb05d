/*
 * Runnable whose kind 0 creates an executor with no core threads, at most one thread and an
 * unbounded queue, then hands it a ContextTask of kind 0. Any other kind passes the context to
 * jc_2.e. MultiTaskRunnable kind 0 posts kind 0 after a delay.
 */
package app.task;

import android.content.Context;

import com.inmobi.media.jc_2;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class PrefetchTask implements Runnable {

    public final int kind;
    public final Context context;

    public PrefetchTask(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (kind) {
            default:
                jc_2.e(context);
                break;
            case 0: {
                ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());
                executor.execute(new ContextTask(context, 0));
                break;
            }
        }
    }
}
