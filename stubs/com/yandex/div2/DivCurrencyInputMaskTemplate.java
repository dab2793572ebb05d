// Stand-in for DivKit's com.yandex.div2.DivCurrencyInputMaskTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivCurrencyInputMaskTemplate {
    public static boolean d(String v) { return v.length() >= 1; }
}
