// Stand-in for DivKit's com.yandex.div2.DivCurrencyInputMask (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivCurrencyInputMask {
    public static boolean a(String v) { return v.length() >= 1; }
}
