// Stand-in for Kotlin's Function1 (minified as df.l_2); compile-only: a type only.
package df;

public interface l_2 {
}
