// Stand-in for DivKit's com.yandex.div2.StrVariableTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class StrVariableTemplate {
    public static boolean b(String v) { return v.length() >= 1; }
}
