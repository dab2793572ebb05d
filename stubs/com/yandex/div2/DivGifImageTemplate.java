// Stand-in for DivKit's com.yandex.div2.DivGifImageTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivGifImageTemplate {
    public static boolean a(List v) { return v.size() >= 1; }
    public static boolean B(List v) { return v.size() >= 1; }
    public static boolean b(List v) { return v.size() >= 1; }
    public static boolean f(List v) { return v.size() >= 1; }
    public static boolean g(List v) { return v.size() >= 1; }
    public static boolean h(String v) { return v.length() >= 1; }
    public static boolean j(List v) { return v.size() >= 1; }
    public static boolean l(Long v) { return v >= 0; }
    public static boolean m(List v) { return v.size() >= 1; }
    public static boolean o(Double v) { return v >= 0; }
    public static boolean q(List v) { return v.size() >= 1; }
    public static boolean r(String v) { return v.length() >= 1; }
    public static boolean s(List v) { return v.size() >= 1; }
    public static boolean t(List v) { return v.size() >= 1; }
    public static boolean w(List v) { return v.size() >= 1; }
    public static boolean x(String v) { return v.length() >= 1; }
    public static boolean y(List v) { return v.size() >= 1; }
    public static boolean z(List v) { return v.size() >= 1; }
}
