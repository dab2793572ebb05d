// Stand-in for Kotlin's Intrinsics (minified as ef.k_2); f = checkNotNullParameter.
package ef;
public final class k_2 {
    public static void f(Object value, String paramName) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
    }
}
