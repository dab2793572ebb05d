// Stand-in for DivKit's com.yandex.div2.DivText (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivText {
    public static boolean A(List v) { return v.size() >= 1; }
    public static boolean a(Double v) { return v >= 0; }
    public static boolean B(String v) { return v.length() >= 1; }
    public static boolean b(Long v) { return v >= 0; }
    public static boolean C(List v) { return v.size() >= 1; }
    public static boolean c(List v) { return v.size() >= 1; }
    public static boolean D(String v) { return v.length() >= 1; }
    public static boolean d(List v) { return v.size() >= 1; }
    public static boolean E(List v) { return v.size() >= 1; }
    public static boolean e(List v) { return v.size() >= 1; }
    public static boolean F(Long v) { return v >= 0; }
    public static boolean f(Long v) { return v >= 0; }
    public static boolean g(List v) { return v.size() >= 1; }
    public static boolean h(Long v) { return v >= 0; }
    public static boolean i(Double v) { return v >= 0; }
    public static boolean j(List v) { return v.size() >= 1; }
    public static boolean k(Long v) { return v >= 0; }
    public static boolean l(Long v) { return v >= 0; }
    public static boolean m(Long v) { return v >= 0; }
    public static boolean n(String v) { return v.length() >= 1; }
    public static boolean o(Long v) { return v >= 0; }
    public static boolean p(String v) { return v.length() >= 1; }
    public static boolean q(List v) { return v.size() >= 1; }
    public static boolean r(List v) { return v.size() >= 1; }
    public static boolean s(Long v) { return v >= 0; }
    public static boolean t(String v) { return v.length() >= 1; }
    public static boolean u(Long v) { return v >= 0; }
    public static boolean v(Long v) { return v >= 0; }
    public static boolean w(String v) { return v.length() >= 1; }
    public static boolean x(List v) { return v.size() >= 1; }
    public static boolean y(List v) { return v.size() >= 1; }
    public static boolean z(Long v) { return v >= 0; }
    public static class Ellipsis {
        public static boolean a(String v) { return v.length() >= 1; }
        public static boolean b(List v) { return v.size() >= 1; }
        public static boolean c(List v) { return v.size() >= 1; }
        public static boolean d(List v) { return v.size() >= 1; }
        public static boolean e(String v) { return v.length() >= 1; }
    }
    public static class Image {
        public static boolean a(Long v) { return v >= 0; }
        public static boolean b(Long v) { return v >= 0; }
    }
    public static class Range {
        public static boolean a(Long v) { return v >= 0; }
        public static boolean b(Long v) { return v >= 0; }
        public static boolean c(Long v) { return v >= 0; }
        public static boolean d(Long v) { return v >= 0; }
        public static boolean e(Long v) { return v >= 0; }
        public static boolean f(Long v) { return v >= 0; }
        public static boolean g(Long v) { return v >= 0; }
        public static boolean h(String v) { return v.length() >= 1; }
        public static boolean i(Long v) { return v >= 0; }
        public static boolean j(Long v) { return v >= 0; }
        public static boolean k(String v) { return v.length() >= 1; }
        public static boolean l(Long v) { return v >= 0; }
        public static boolean m(List v) { return v.size() >= 1; }
    }
}
