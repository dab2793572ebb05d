// Stand-in for a minified Kotlin stdlib class (a0.h_2; t = closeFinally); compile-only: the members the merged lambdas call.
package a0;

import java.io.Closeable;

public final class h_2 {
    public static void t(Closeable closeable, Throwable cause) {}
}
