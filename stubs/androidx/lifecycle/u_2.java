// Stand-in for Lifecycle's ProcessLifecycleOwner (minified as androidx.lifecycle.u_2); compile-only: the counters
// and registry its pause/stop lambda uses (Registry names the registry's unknown minified type).
package androidx.lifecycle;

public class u_2 {
    public int b;
    public int c;
    public boolean d;
    public boolean e;
    public Registry g;
    public static class Registry {
        public void f(g_2.a_2 event) {}
    }
}
