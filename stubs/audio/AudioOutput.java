// Stand-in for Google ExoPlayer's DefaultAudioSink under the name app.dispatch.SwitchRunnable uses; compile-only: the shared AudioTrack-release statics.
package audio;

import java.util.concurrent.ExecutorService;

public class AudioOutput {
    public static final Object releaseLock = new Object();
    public static int pendingReleaseCount;
    public static ExecutorService releaseExecutor;
}
