// Stand-in for Kotlin's compareValues (kotlin.comparisons) under the name tasks.ComparatorTask calls: hands on to the served kotlin.comparisons.ComparisonsKt.
package sorting;

import kotlin.comparisons.ComparisonsKt;

public final class SortUtils {
    public static int compareValues(Comparable a, Comparable b) { return ComparisonsKt.compareValues(a, b); }
}
