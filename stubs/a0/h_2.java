// Stand-in for a minified Kotlin stdlib class (a0.h_2; t = closeFinally): hands on to the served kotlin.io.CloseableKt.
package a0;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class h_2 {
    public static void t(Closeable closeable, Throwable cause) { CloseableKt.closeFinally(closeable, cause); }
}
