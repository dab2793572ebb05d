// Stand-in for DivKit's com.yandex.div2.DivImage (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivImage {
    public static boolean b(Long v) { return v >= 0; }
    public static boolean c(Long v) { return v >= 0; }
    public static boolean d(Double v) { return v >= 0; }
    public static boolean e(Long v) { return v >= 0; }
    public static boolean f(List v) { return v.size() >= 1; }
    public static boolean h(List v) { return v.size() >= 1; }
    public static boolean i(List v) { return v.size() >= 1; }
    public static boolean k(String v) { return v.length() >= 1; }
    public static boolean l(List v) { return v.size() >= 1; }
    public static boolean q(Long v) { return v >= 0; }
    public static boolean r(String v) { return v.length() >= 1; }
    public static boolean t(String v) { return v.length() >= 1; }
    public static boolean u(List v) { return v.size() >= 1; }
}
