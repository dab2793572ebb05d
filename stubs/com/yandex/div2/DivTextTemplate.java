// Stand-in for DivKit's com.yandex.div2.DivTextTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivTextTemplate {
    public static boolean A(List v) { return v.size() >= 1; }
    public static boolean a(List v) { return v.size() >= 1; }
    public static boolean B(Double v) { return v >= 0; }
    public static boolean b(List v) { return v.size() >= 1; }
    public static boolean C(Long v) { return v >= 0; }
    public static boolean c(Long v) { return v >= 0; }
    public static boolean D(List v) { return v.size() >= 1; }
    public static boolean d(Long v) { return v >= 0; }
    public static boolean E(String v) { return v.length() >= 1; }
    public static boolean f(String v) { return v.length() >= 1; }
    public static boolean g(Long v) { return v >= 0; }
    public static boolean H(List v) { return v.size() >= 1; }
    public static boolean h(List v) { return v.size() >= 1; }
    public static boolean I(List v) { return v.size() >= 1; }
    public static boolean i(List v) { return v.size() >= 1; }
    public static boolean J(Double v) { return v >= 0; }
    public static boolean j(List v) { return v.size() >= 1; }
    public static boolean K(List v) { return v.size() >= 1; }
    public static boolean k(Long v) { return v >= 0; }
    public static boolean L(List v) { return v.size() >= 1; }
    public static boolean l(List v) { return v.size() >= 1; }
    public static boolean M(String v) { return v.length() >= 1; }
    public static boolean m(Long v) { return v >= 0; }
    public static boolean N(String v) { return v.length() >= 1; }
    public static boolean n(Long v) { return v >= 0; }
    public static boolean O(List v) { return v.size() >= 1; }
    public static boolean o(List v) { return v.size() >= 1; }
    public static boolean P(Long v) { return v >= 0; }
    public static boolean p(List v) { return v.size() >= 1; }
    public static boolean Q(List v) { return v.size() >= 1; }
    public static boolean q(String v) { return v.length() >= 1; }
    public static boolean R(List v) { return v.size() >= 1; }
    public static boolean r(List v) { return v.size() >= 1; }
    public static boolean s(Long v) { return v >= 0; }
    public static boolean t(List v) { return v.size() >= 1; }
    public static boolean u(List v) { return v.size() >= 1; }
    public static boolean v(List v) { return v.size() >= 1; }
    public static boolean x(List v) { return v.size() >= 1; }
    public static boolean y(String v) { return v.length() >= 1; }
    public static class EllipsisTemplate {
        public static boolean a(List v) { return v.size() >= 1; }
        public static boolean g(List v) { return v.size() >= 1; }
        public static boolean h(List v) { return v.size() >= 1; }
    }
    public static class ImageTemplate {
        public static boolean a(Long v) { return v >= 0; }
    }
    public static class RangeTemplate {
        public static boolean a(Long v) { return v >= 0; }
        public static boolean h(String v) { return v.length() >= 1; }
        public static boolean k(Long v) { return v >= 0; }
        public static boolean l(List v) { return v.size() >= 1; }
        public static boolean m(Long v) { return v >= 0; }
        public static boolean n(List v) { return v.size() >= 1; }
    }
}
