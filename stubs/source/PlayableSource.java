// Stand-in for Google ExoPlayer's MediaSource under the name app.task.MultiTaskRunnable uses; compile-only: its
// MediaPeriodId type (PeriodKey).
package source;

public interface PlayableSource {
    public static class PeriodKey {
    }
}
