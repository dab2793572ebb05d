// Stand-in for Kotlin's Function0 under the name tasks.ConfigRunnable and tasks.InitRunnable pass on: the served kotlin.jvm.functions.Function0.
package functions;

import kotlin.jvm.functions.Function0;

public interface NullaryFunction extends Function0<Object> {
}
