// Stand-in for an unidentified library's result callback that tasks.CacheDispatchRunnable passes on; compile-only marker.
package results;

public interface ResultCallback {
}
