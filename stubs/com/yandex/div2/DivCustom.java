// Stand-in for DivKit's com.yandex.div2.DivCustom (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivCustom {
    public static boolean b(Long v) { return v >= 0; }
    public static boolean l(List v) { return v.size() >= 1; }
    public static boolean p(Double v) { return v >= 0; }
}
