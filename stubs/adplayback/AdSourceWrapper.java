// Stand-in for Google ExoPlayer's ad-insertion media source under the name app.task.MultiTaskRunnable uses;
// compile-only: the placeholder period id and the task's released flag.
package adplayback;

import source.PlayableSource;

public class AdSourceWrapper {
    public static PlayableSource.PeriodKey placeholderPeriod;
    public static class Task {
        public boolean released;
    }
}
