// Stand-in for an unidentified library's guarded executor under the name app.task.MultiTaskRunnable uses;
// compile-only: its failure callback and Worker type.
package executors;

public class GuardedExecutor {
    public void onTaskFailed(Exception error) {}
    public interface Worker {
    }
}
