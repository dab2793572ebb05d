// Stand-in for Google datatransport's TransportContext under the name tasks.ChainRunnable uses; compile-only: a type only.
package transport;

public abstract class TransportTarget {
}
