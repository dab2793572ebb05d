// Stand-in for DivKit's com.yandex.div2.DivTimer (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivTimer {
    public static boolean b(Long v) { return v >= 0; }
    public static boolean d(Long v) { return v >= 0; }
    public static boolean i(String v) { return v.length() >= 1; }
    public static boolean j(String v) { return v.length() >= 1; }
}
