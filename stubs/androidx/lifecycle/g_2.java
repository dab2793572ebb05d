// Stand-in for Lifecycle's Lifecycle (minified as androidx.lifecycle.g_2); compile-only: the Event constants read.
package androidx.lifecycle;

public class g_2 {
    public enum a_2 { ON_PAUSE, ON_STOP }
}
