// Stand-in for DivKit's com.yandex.div2.DivFocus (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivFocus {
    public static boolean a(List v) { return v.size() >= 1; }
    public static boolean c(List v) { return v.size() >= 1; }
    public static class NextFocusIds {
        public static boolean a(String v) { return v.length() >= 1; }
        public static boolean c(String v) { return v.length() >= 1; }
        public static boolean d(String v) { return v.length() >= 1; }
        public static boolean e(String v) { return v.length() >= 1; }
        public static boolean f(String v) { return v.length() >= 1; }
        public static boolean g(String v) { return v.length() >= 1; }
        public static boolean i(String v) { return v.length() >= 1; }
        public static boolean j(String v) { return v.length() >= 1; }
    }
}
