// Stand-in for Kotlin's StringsKt (minified as uh.r_2; D0 = trim, V = contains with its default-argument mask): hands on to the served kotlin.text.StringsKt.
package uh;

import kotlin.text.StringsKt;

public final class r_2 {
    public static CharSequence D0(CharSequence text) { return StringsKt.trim(text); }
    public static boolean V(CharSequence text, char c, boolean ignoreCase, int mask) { return StringsKt.contains(text, c, ignoreCase); }
}
