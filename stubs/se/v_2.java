// Stand-in for Kotlin's EmptyList (minified as se.v_2; b = INSTANCE); compile-only: the members the merged lambdas call.
package se;

public final class v_2 {
    public static v_2 b;
}
