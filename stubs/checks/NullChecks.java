// Stand-in for Kotlin's Intrinsics.sanitizeStackTrace (kotlin.jvm.internal; package-private there) under the
// name androidx.activity.p_2 calls; hands on to the served kotlin.jvm.internal.Intrinsics through reflection.
package checks;

import java.lang.reflect.Method;

import kotlin.jvm.internal.Intrinsics;

public final class NullChecks {
    @SuppressWarnings("unchecked")
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String className) {
        try {
            Method method = Intrinsics.class.getDeclaredMethod("sanitizeStackTrace", Throwable.class, String.class);
            method.setAccessible(true);
            return (T) method.invoke(null, throwable, className);
        } catch (ReflectiveOperationException e) {
            // Only a failed reflective lookup differs from Kotlin, which never raises
            // IllegalStateException here.
            throw new IllegalStateException(e);
        }
    }
}
