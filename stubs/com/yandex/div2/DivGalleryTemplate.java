// Stand-in for DivKit's com.yandex.div2.DivGalleryTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivGalleryTemplate {
    public static boolean A(List v) { return v.size() >= 1; }
    public static boolean a(List v) { return v.size() >= 1; }
    public static boolean C(Long v) { return v >= 0; }
    public static boolean c(Long v) { return v >= 0; }
    public static boolean D(List v) { return v.size() >= 1; }
    public static boolean d(Long v) { return v >= 0; }
    public static boolean E(Long v) { return v >= 0; }
    public static boolean e(List v) { return v.size() >= 1; }
    public static boolean f(List v) { return v.size() >= 1; }
    public static boolean g(List v) { return v.size() >= 1; }
    public static boolean h(Long v) { return v >= 0; }
    public static boolean i(List v) { return v.size() >= 1; }
    public static boolean k(Long v) { return v >= 0; }
    public static boolean l(String v) { return v.length() >= 1; }
    public static boolean m(Long v) { return v >= 0; }
    public static boolean n(List v) { return v.size() >= 1; }
    public static boolean o(Long v) { return v >= 0; }
    public static boolean p(Double v) { return v >= 0; }
    public static boolean q(String v) { return v.length() >= 1; }
    public static boolean r(List v) { return v.size() >= 1; }
    public static boolean u(List v) { return v.size() >= 1; }
    public static boolean v(List v) { return v.size() >= 1; }
    public static boolean w(List v) { return v.size() >= 1; }
    public static boolean x(Double v) { return v >= 0; }
    public static boolean y(List v) { return v.size() >= 1; }
    public static boolean z(Long v) { return v >= 0; }
}
