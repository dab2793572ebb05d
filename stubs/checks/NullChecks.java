// Stand-in for Kotlin's Intrinsics (kotlin.jvm.internal; also minified as ef.k_2): the null and equality checks compiled Kotlin calls.
package checks;

import java.util.Objects;

public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: " + name);
    }
    public static void checkExpression(Object value, String expression) {
        if (value == null) throw new NullPointerException(expression + " must not be null");
    }
    public static void checkNotNull(Object value) {
        if (value == null) throw new NullPointerException();
    }
    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
    public static void throwUninitialized(String name) {
        throw new IllegalStateException("lateinit property " + name + " has not been initialized");
    }
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        return throwable;
    }
}
