// Stand-in for DivKit's com.yandex.div2.DivGallery (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivGallery {
    public static boolean a(Long v) { return v >= 0; }
    public static boolean b(Double v) { return v >= 0; }
    public static boolean c(Long v) { return v >= 0; }
    public static boolean d(Long v) { return v >= 0; }
    public static boolean e(String v) { return v.length() >= 1; }
    public static boolean f(Long v) { return v >= 0; }
    public static boolean h(Long v) { return v >= 0; }
    public static boolean i(String v) { return v.length() >= 1; }
    public static boolean j(Long v) { return v >= 0; }
    public static boolean k(List v) { return v.size() >= 1; }
    public static boolean l(Long v) { return v >= 0; }
    public static boolean m(List v) { return v.size() >= 1; }
    public static boolean o(List v) { return v.size() >= 1; }
    public static boolean p(Long v) { return v >= 0; }
    public static boolean q(List v) { return v.size() >= 1; }
    public static boolean r(Long v) { return v >= 0; }
    public static boolean v(Long v) { return v >= 0; }
    public static boolean w(Double v) { return v >= 0; }
    public static boolean x(List v) { return v.size() >= 1; }
}
