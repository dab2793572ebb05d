// Stand-in for Kotlin's KClass (minified): a type BigoAdapterUtils names, the served kotlin.reflect.KClass.
package lf;

import kotlin.reflect.KClass;

public interface d_2<T> extends KClass<T> {
}
