// Stand-in for Kotlin's StringsKt (minified as uh.r_2; D0 = trim, V = contains); compile-only: the members the merged lambdas call.
package uh;

public final class r_2 {
    public static CharSequence D0(CharSequence text) { return null; }
    public static boolean V(CharSequence text, char c, boolean ignoreCase, int mask) { return false; }
}
