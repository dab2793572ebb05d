// Stand-in for DivKit's com.yandex.div2.DivVideo (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivVideo {
    public static boolean e(List v) { return v.size() >= 1; }
    public static boolean g(Long v) { return v >= 0; }
    public static boolean h(List v) { return v.size() >= 1; }
    public static boolean k(List v) { return v.size() >= 1; }
    public static boolean l(String v) { return v.length() >= 1; }
    public static boolean m(List v) { return v.size() >= 1; }
    public static boolean o(List v) { return v.size() >= 1; }
    public static boolean t(String v) { return v.length() >= 1; }
    public static boolean w(Double v) { return v >= 0; }
    public static boolean y(Long v) { return v >= 0; }
}
