// Stand-in for WorkManager's SettableFuture under the name app.dispatch.SwitchRunnable uses; compile-only: set and setFuture.
package results;

import com.google.common.util.concurrent.ListenableFuture;

/**
 * Keeps nothing and always answers false, while WorkManager's SettableFuture completes with the
 * value or future and returns true if it was not already done.
 */
public class CompletableResult<V> {
    public boolean set(V value) { return false; }
    public boolean setFuture(ListenableFuture<? extends V> future) { return false; }
}
