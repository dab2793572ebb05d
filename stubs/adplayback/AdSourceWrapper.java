// Stand-in for Google ExoPlayer's ad-insertion media source under the name app.task.MultiTaskRunnable uses;
// compile-only: the task's released flag.
package adplayback;

public class AdSourceWrapper {
    public static class Task {
        public boolean released;
    }
}
