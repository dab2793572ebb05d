// Stand-in for DivKit's com.yandex.div2.DivTooltipTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivTooltipTemplate {
    public static boolean a(String v) { return v.length() >= 1; }
    public static boolean c(Long v) { return v >= 0; }
}
