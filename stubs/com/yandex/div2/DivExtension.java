// Stand-in for DivKit's com.yandex.div2.DivExtension (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivExtension {
    public static boolean a(String v) { return v.length() >= 1; }
}
