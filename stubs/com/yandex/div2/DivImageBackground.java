// Stand-in for DivKit's com.yandex.div2.DivImageBackground (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivImageBackground {
    public static boolean b(Double v) { return v >= 0; }
    public static boolean c(Double v) { return v >= 0; }
}
