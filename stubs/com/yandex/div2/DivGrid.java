// Stand-in for DivKit's com.yandex.div2.DivGrid (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivGrid {
    public static boolean a(Double v) { return v >= 0; }
    public static boolean b(List v) { return v.size() >= 1; }
    public static boolean c(List v) { return v.size() >= 1; }
    public static boolean d(List v) { return v.size() >= 1; }
    public static boolean e(List v) { return v.size() >= 1; }
    public static boolean g(List v) { return v.size() >= 1; }
    public static boolean n(String v) { return v.length() >= 1; }
    public static boolean o(List v) { return v.size() >= 1; }
    public static boolean p(Long v) { return v >= 0; }
    public static boolean q(List v) { return v.size() >= 1; }
    public static boolean r(List v) { return v.size() >= 1; }
    public static boolean s(Long v) { return v >= 0; }
    public static boolean u(List v) { return v.size() >= 1; }
}
