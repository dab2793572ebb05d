// Stand-in for WorkManager's AbstractFuture under the name app.task.MultiTaskRunnable uses; compile-only: its value
// and the Cancellation marker.
package futures;

public class BaseFuture {
    public volatile Object value;
    public static final class Cancellation {
    }
}
