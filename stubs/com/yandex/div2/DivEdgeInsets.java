// Stand-in for DivKit's com.yandex.div2.DivEdgeInsets (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivEdgeInsets {
    public static boolean j(Long v) { return v >= 0; }
    public static boolean l(Long v) { return v >= 0; }
}
