// Stand-in for DivKit's com.yandex.div2.StrVariable (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class StrVariable {
    public static boolean a(String v) { return v.length() >= 1; }
    public static boolean b(String v) { return v.length() >= 1; }
}
