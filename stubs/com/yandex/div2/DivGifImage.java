// Stand-in for DivKit's com.yandex.div2.DivGifImage (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivGifImage {
    public static boolean a(Long v) { return v >= 0; }
    public static boolean c(List v) { return v.size() >= 1; }
    public static boolean d(String v) { return v.length() >= 1; }
    public static boolean e(List v) { return v.size() >= 1; }
    public static boolean f(String v) { return v.length() >= 1; }
    public static boolean g(Long v) { return v >= 0; }
    public static boolean h(List v) { return v.size() >= 1; }
    public static boolean i(Long v) { return v >= 0; }
    public static boolean l(List v) { return v.size() >= 1; }
    public static boolean n(Long v) { return v >= 0; }
    public static boolean o(String v) { return v.length() >= 1; }
    public static boolean p(List v) { return v.size() >= 1; }
    public static boolean r(List v) { return v.size() >= 1; }
    public static boolean t(String v) { return v.length() >= 1; }
}
