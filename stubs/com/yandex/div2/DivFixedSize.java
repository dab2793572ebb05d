// Stand-in for DivKit's com.yandex.div2.DivFixedSize (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivFixedSize {
    public static boolean a(Long v) { return v >= 0; }
}
