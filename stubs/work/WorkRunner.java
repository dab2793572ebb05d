// Stand-in for WorkManager's WorkerWrapper under the name app.task.MultiTaskRunnable uses; compile-only: its result future.
package work;

import futures.BaseFuture;

public class WorkRunner {
    public BaseFuture future;
}
