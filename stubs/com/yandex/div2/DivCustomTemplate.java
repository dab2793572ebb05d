// Stand-in for DivKit's com.yandex.div2.DivCustomTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivCustomTemplate {
    public static boolean a(Long v) { return v >= 0; }
    public static boolean d(List v) { return v.size() >= 1; }
    public static boolean g(List v) { return v.size() >= 1; }
    public static boolean s(String v) { return v.length() >= 1; }
    public static boolean v(Double v) { return v >= 0; }
}
