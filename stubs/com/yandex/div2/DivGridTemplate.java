// Stand-in for DivKit's com.yandex.div2.DivGridTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivGridTemplate {
    public static boolean A(List v) { return v.size() >= 1; }
    public static boolean b(List v) { return v.size() >= 1; }
    public static boolean C(Long v) { return v >= 0; }
    public static boolean D(List v) { return v.size() >= 1; }
    public static boolean d(List v) { return v.size() >= 1; }
    public static boolean f(List v) { return v.size() >= 1; }
    public static boolean g(List v) { return v.size() >= 1; }
    public static boolean h(List v) { return v.size() >= 1; }
    public static boolean i(List v) { return v.size() >= 1; }
    public static boolean k(List v) { return v.size() >= 1; }
    public static boolean m(Double v) { return v >= 0; }
    public static boolean o(String v) { return v.length() >= 1; }
    public static boolean q(List v) { return v.size() >= 1; }
    public static boolean u(Long v) { return v >= 0; }
    public static boolean v(Long v) { return v >= 0; }
    public static boolean w(String v) { return v.length() >= 1; }
    public static boolean y(List v) { return v.size() >= 1; }
    public static boolean z(List v) { return v.size() >= 1; }
}
