// Stand-in for DivKit's com.yandex.div2.DivIndicator (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivIndicator {
    public static boolean c(Long v) { return v >= 0; }
    public static boolean d(Double v) { return v >= 0; }
    public static boolean e(Long v) { return v >= 0; }
    public static boolean f(String v) { return v.length() >= 1; }
    public static boolean h(List v) { return v.size() >= 1; }
    public static boolean k(Double v) { return v >= 0; }
    public static boolean m(Double v) { return v >= 0; }
    public static boolean n(List v) { return v.size() >= 1; }
    public static boolean o(Double v) { return v >= 0; }
    public static boolean s(List v) { return v.size() >= 1; }
}
