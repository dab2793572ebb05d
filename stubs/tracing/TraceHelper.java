// Stand-in for AndroidX Tracing's Trace.isEnabled under the name startup.StartupManager calls;
// hands on to the platform's android.os.Trace.
package tracing;

import android.os.Trace;

public final class TraceHelper {
    public static boolean isEnabled() {
        // Calls the platform method, which only exists from API 29, while AndroidX uses reflection
        // below it.
        return Trace.isEnabled();
    }
}
