// Stand-in for DivKit's com.yandex.div2.DivTabsTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivTabsTemplate {
    public static boolean a(List v) { return v.size() >= 1; }
    public static boolean c(List v) { return v.size() >= 1; }
    public static boolean d(Double v) { return v >= 0; }
    public static boolean e(List v) { return v.size() >= 1; }
    public static boolean f(Long v) { return v >= 0; }
    public static boolean g(List v) { return v.size() >= 1; }
    public static boolean h(Long v) { return v >= 0; }
    public static boolean i(List v) { return v.size() >= 1; }
    public static boolean j(List v) { return v.size() >= 1; }
    public static boolean k(List v) { return v.size() >= 1; }
    public static boolean l(Long v) { return v >= 0; }
    public static boolean m(String v) { return v.length() >= 1; }
    public static boolean n(List v) { return v.size() >= 1; }
    public static boolean o(List v) { return v.size() >= 1; }
    public static boolean p(List v) { return v.size() >= 1; }
    public static boolean q(Long v) { return v >= 0; }
    public static boolean r(List v) { return v.size() >= 1; }
    public static boolean s(List v) { return v.size() >= 1; }
    public static boolean t(Long v) { return v >= 0; }
    public static boolean u(List v) { return v.size() >= 1; }
    public static boolean v(List v) { return v.size() >= 1; }
    public static boolean w(List v) { return v.size() >= 1; }
    public static boolean x(List v) { return v.size() >= 1; }
    public static boolean y(String v) { return v.length() >= 1; }
    public static boolean z(Long v) { return v >= 0; }
    public static class ItemTemplate {
        public static boolean a(String v) { return v.length() >= 1; }
        public static boolean b(String v) { return v.length() >= 1; }
    }
    public static class TabTitleStyleTemplate {
        public static boolean a(Long v) { return v >= 0; }
        public static boolean b(Long v) { return v >= 0; }
        public static boolean c(Long v) { return v >= 0; }
        public static boolean d(Long v) { return v >= 0; }
        public static boolean e(String v) { return v.length() >= 1; }
        public static boolean f(Long v) { return v >= 0; }
        public static boolean g(Long v) { return v >= 0; }
        public static boolean h(Long v) { return v >= 0; }
        public static boolean i(String v) { return v.length() >= 1; }
        public static boolean j(Long v) { return v >= 0; }
        public static boolean k(Long v) { return v >= 0; }
        public static boolean l(Long v) { return v >= 0; }
    }
}
