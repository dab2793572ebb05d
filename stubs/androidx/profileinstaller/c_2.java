// Stand-in for ProfileInstaller's ProfileInstaller (minified as androidx.profileinstaller.c_2); compile-only: the
// install call, the empty diagnostics callback and the DiagnosticsCallback type.
package androidx.profileinstaller;

import android.content.Context;

import java.util.concurrent.Executor;

public class c_2 {
    public static b_2 a;
    /**
     * Does nothing here, whereas ProfileInstaller's writeProfile installs the baseline profile.
     */
    public static void c(Context context, Executor executor, b_2 callback, boolean force) {}
    public interface b_2 {
        default void a(int code, Object data) {}
    }
}
