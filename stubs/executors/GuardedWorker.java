// Stand-in for an unidentified library's guarded worker under the name app.task.MultiTaskRunnable uses; compile-only:
// its owning executor.
package executors;

public class GuardedWorker implements GuardedExecutor.Worker {
    public GuardedExecutor this$0;
}
