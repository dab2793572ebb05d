// Stand-in for Google datatransport's SynchronizationException under the name tasks.ChainRunnable catches; compile-only.
package sync;

public class SyncException extends RuntimeException {
}
