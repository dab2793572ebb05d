// Stand-in for Google ExoPlayer's ExoPlaybackException under the name app.task.MultiTaskRunnable catches; compile-only.
package player;

public class PlaybackFailure extends Exception {
}
