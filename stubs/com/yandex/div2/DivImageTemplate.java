// Stand-in for DivKit's com.yandex.div2.DivImageTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivImageTemplate {
    public static boolean A(Long v) { return v >= 0; }
    public static boolean a(List v) { return v.size() >= 1; }
    public static boolean C(String v) { return v.length() >= 1; }
    public static boolean c(List v) { return v.size() >= 1; }
    public static boolean D(String v) { return v.length() >= 1; }
    public static boolean d(Long v) { return v >= 0; }
    public static boolean E(List v) { return v.size() >= 1; }
    public static boolean e(List v) { return v.size() >= 1; }
    public static boolean i(List v) { return v.size() >= 1; }
    public static boolean j(List v) { return v.size() >= 1; }
    public static boolean l(Long v) { return v >= 0; }
    public static boolean m(List v) { return v.size() >= 1; }
    public static boolean n(String v) { return v.length() >= 1; }
    public static boolean p(List v) { return v.size() >= 1; }
    public static boolean s(String v) { return v.length() >= 1; }
    public static boolean u(Double v) { return v >= 0; }
    public static boolean y(List v) { return v.size() >= 1; }
    public static boolean z(List v) { return v.size() >= 1; }
}
