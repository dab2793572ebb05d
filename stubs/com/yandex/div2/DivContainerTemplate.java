// Stand-in for DivKit's com.yandex.div2.DivContainerTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivContainerTemplate {
    public static boolean e(List v) { return v.size() >= 1; }
    public static boolean f(List v) { return v.size() >= 1; }
    public static boolean l(Long v) { return v >= 0; }
}
