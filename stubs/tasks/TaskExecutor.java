// Stand-in for an unidentified library's task executor whose error sink app.dispatch.SwitchRunnable reports to; compile-only: onTaskError and the sink types (OwnerErrorSink keeps its outer executor in the plain field this$0).
package tasks;

public class TaskExecutor {
    public void onTaskError(Exception error) {}
    public interface ErrorSink {
    }
    public static class OwnerErrorSink implements ErrorSink {
        public TaskExecutor this$0;
    }
}
