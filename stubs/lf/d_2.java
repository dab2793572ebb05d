// Stand-in for Kotlin's KClass (minified); compile-only: a type BigoAdapterUtils names.
package lf;

public interface d_2<T> {
}
