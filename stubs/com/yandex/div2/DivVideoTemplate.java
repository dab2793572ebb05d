// Stand-in for DivKit's com.yandex.div2.DivVideoTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivVideoTemplate {
    public static boolean a(List v) { return v.size() >= 1; }
    public static boolean b(Long v) { return v >= 0; }
    public static boolean c(List v) { return v.size() >= 1; }
    public static boolean E(Long v) { return v >= 0; }
    public static boolean f(List v) { return v.size() >= 1; }
    public static boolean G(String v) { return v.length() >= 1; }
    public static boolean g(List v) { return v.size() >= 1; }
    public static boolean i(List v) { return v.size() >= 1; }
    public static boolean L(String v) { return v.length() >= 1; }
    public static boolean l(String v) { return v.length() >= 1; }
    public static boolean n(List v) { return v.size() >= 1; }
    public static boolean t(List v) { return v.size() >= 1; }
    public static boolean u(List v) { return v.size() >= 1; }
    public static boolean y(List v) { return v.size() >= 1; }
    public static boolean z(List v) { return v.size() >= 1; }
}
