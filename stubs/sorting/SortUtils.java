// Stand-in for Kotlin's compareValues (kotlin.comparisons) under the name tasks.ComparatorTask calls; compile-only.
package sorting;

public final class SortUtils {
    public static int compareValues(Comparable a, Comparable b) { return a == b ? 0 : a == null ? -1 : b == null ? 1 : a.compareTo(b); }
}
