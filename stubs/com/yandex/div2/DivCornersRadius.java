// Stand-in for DivKit's com.yandex.div2.DivCornersRadius (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivCornersRadius {
    public static boolean b(Long v) { return v >= 0; }
    public static boolean h(Long v) { return v >= 0; }
}
