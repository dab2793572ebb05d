// Stand-in for datatransport's SynchronizationException (readable name used in the tree, also y6.a_2); compile-only: its constructor.
package eventsync;
public final class DatabaseTimeoutException extends RuntimeException {
    public DatabaseTimeoutException(String message, Throwable cause) { super(message, cause); }
}
