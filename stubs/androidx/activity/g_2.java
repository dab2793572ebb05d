// Stand-in for a minified AndroidX Activity helper (androidx.activity.g_2); compile-only: the call of its broken lambdas.
package androidx.activity;

public final class g_2 {
    public static void d(Object value) {}
}
