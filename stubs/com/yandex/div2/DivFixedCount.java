// Stand-in for DivKit's com.yandex.div2.DivFixedCount (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivFixedCount {
    public static boolean b(Long v) { return v >= 0; }
}
