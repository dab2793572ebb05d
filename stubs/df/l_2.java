// Stand-in for Kotlin's Function1 (minified as df.l_2): a type only, the served kotlin.jvm.functions.Function1.
package df;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
}
