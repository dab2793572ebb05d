// Stand-in for DivKit's com.yandex.div2.DivVisibilityActionTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivVisibilityActionTemplate {
    public static boolean d(Long v) { return v >= 0; }
    public static boolean f(Long v) { return v >= 0; }
    public static boolean h(String v) { return v.length() >= 1; }
}
