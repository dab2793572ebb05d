// Stand-in for ComponentActivity's R8-renamed report-fully-drawn executor (ComponentActivity.f_2), which the
// served ComponentActivity lacks; compile-only: the pending runnable androidx.activity.TaggedRunnable runs.
package androidx.activity;

public final class ComponentActivityInternals {
    public static class f_2 {
        public Runnable c;
    }
}
