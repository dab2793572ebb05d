// Stand-in for DivKit's com.yandex.div2.NumberVariableTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class NumberVariableTemplate {
    public static boolean b(String v) { return v.length() >= 1; }
}
