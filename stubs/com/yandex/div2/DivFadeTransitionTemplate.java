// Stand-in for DivKit's com.yandex.div2.DivFadeTransitionTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivFadeTransitionTemplate {
    public static boolean a(Long v) { return v >= 0; }
    public static boolean b(Long v) { return v >= 0; }
    public static boolean d(Double v) { return v >= 0; }
    public static boolean e(Double v) { return v >= 0; }
    public static boolean f(Long v) { return v >= 0; }
}
