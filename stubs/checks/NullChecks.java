// Stand-in for Kotlin's Intrinsics (kotlin.jvm.internal; also minified as ef.k_2) under the names
// the merged classes call; the checks hand on to the served kotlin.jvm.internal.Intrinsics
// (its package-private sanitizeStackTrace through reflection).
package checks;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    public static void checkParameter(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }
    public static void checkExpression(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }
    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
    public static boolean areEqual(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }
    public static void throwUninitialized(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        try {
            Method method = Intrinsics.class.getDeclaredMethod("sanitizeStackTrace", Throwable.class, String.class);
            method.setAccessible(true);
            return (T) method.invoke(null, throwable, className);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
