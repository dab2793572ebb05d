// Stand-in for Guava's ListenableFuture (as bundled by WorkManager) under the name app.task.MultiTaskRunnable casts to.
package concurrent;

import java.util.concurrent.Future;

public interface ObservableFuture<V> extends Future<V> {
}
