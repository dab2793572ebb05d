// Stand-in for Guava's ListenableFuture under the name app.dispatch.SwitchRunnable uses; compile-only marker.
package futures;

public interface PendingResult<V> {
}
