// Stand-in for DivKit's com.yandex.div2.DivVisibilityAction (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivVisibilityAction {
    public static boolean b(Long v) { return v >= 0; }
    public static boolean c(String v) { return v.length() >= 1; }
    public static boolean f(Long v) { return v >= 0; }
}
