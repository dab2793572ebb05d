// Stand-in for DivKit's com.yandex.div2.NumberVariable (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class NumberVariable {
    public static boolean b(String v) { return v.length() >= 1; }
}
