// Stand-in for DivKit's com.yandex.div2.DivTextRangeBorderTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivTextRangeBorderTemplate {
    public static boolean a(Long v) { return v >= 0; }
    public static boolean b(Long v) { return v >= 0; }
}
