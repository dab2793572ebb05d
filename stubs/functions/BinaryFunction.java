// Stand-in for Kotlin's Function2 under the name tasks.ComparatorTask passes on: the served kotlin.jvm.functions.Function2.
package functions;

import kotlin.jvm.functions.Function2;

public interface BinaryFunction extends Function2<Object, Object, Object> {
}
