// Stand-in for Kotlin's Function1 under the name tasks.ComparatorTask and tasks.SuccessCallback invoke: the served kotlin.jvm.functions.Function1.
package functions;

import kotlin.jvm.functions.Function1;

public interface UnaryFunction extends Function1<Object, Object> {
}
