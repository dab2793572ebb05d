// Stand-in for Google ExoPlayer's ExoPlayerImplInternal under the name app.task.MultiTaskRunnable uses; compile-only:
// delivering a message on an external thread.
package player;

public class PlayerInternal {
    /**
     * Does nothing and never throws here; ExoPlayer's internal player hands the message to its
     * target and marks it processed.
     */
    public void deliverMessage(QueuedMessage message) throws PlaybackFailure {}
}
