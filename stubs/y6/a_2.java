// Stand-in for datatransport's SynchronizationException (minified as y6.a_2); compile-only: its constructor.
package y6;
public final class a_2 extends RuntimeException {
    public a_2(String message, Throwable cause) { super(message, cause); }
}
