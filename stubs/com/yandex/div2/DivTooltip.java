// Stand-in for DivKit's com.yandex.div2.DivTooltip (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivTooltip {
    public static boolean c(Long v) { return v >= 0; }
}
