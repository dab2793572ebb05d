// Stand-in for WorkManager's SettableFuture under the name app.dispatch.SwitchRunnable uses; compile-only: set and setFuture.
package results;

import futures.PendingResult;

public class CompletableResult<V> {
    public boolean set(V value) { return false; }
    public boolean setFuture(PendingResult<? extends V> future) { return false; }
}
