// Stand-in for Kotlin's Function2 under the name tasks.ComparatorTask passes on; compile-only marker.
package functions;

public interface BinaryFunction {
}
