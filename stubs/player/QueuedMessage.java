// Stand-in for Google ExoPlayer's PlayerMessage under the name app.task.MultiTaskRunnable uses; compile-only: a type only.
package player;

public class QueuedMessage {
}
