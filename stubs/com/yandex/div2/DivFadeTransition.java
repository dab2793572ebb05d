// Stand-in for DivKit's com.yandex.div2.DivFadeTransition (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivFadeTransition {
    public static boolean a(Long v) { return v >= 0; }
    public static boolean c(Double v) { return v >= 0; }
    public static boolean e(Double v) { return v >= 0; }
    public static boolean f(Long v) { return v >= 0; }
}
