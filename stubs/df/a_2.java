// Stand-in for Kotlin's Function0 (minified as df.a_2): the served kotlin.jvm.functions.Function0, whose invoke androidx.activity.TaggedBackCallback calls.
package df;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}
