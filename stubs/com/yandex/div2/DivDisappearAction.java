// Stand-in for DivKit's com.yandex.div2.DivDisappearAction (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivDisappearAction {
    public static boolean b(Long v) { return v >= 0; }
    public static boolean c(Long v) { return v >= 0; }
}
