// Stand-in for DivKit's com.yandex.div2.DivFocusTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivFocusTemplate {
    public static boolean a(List v) { return v.size() >= 1; }
    public static boolean b(List v) { return v.size() >= 1; }
    public static boolean d(List v) { return v.size() >= 1; }
    public static boolean e(List v) { return v.size() >= 1; }
    public static boolean f(List v) { return v.size() >= 1; }
    public static class NextFocusIdsTemplate {
        public static boolean a(String v) { return v.length() >= 1; }
        public static boolean b(String v) { return v.length() >= 1; }
        public static boolean c(String v) { return v.length() >= 1; }
        public static boolean d(String v) { return v.length() >= 1; }
        public static boolean e(String v) { return v.length() >= 1; }
        public static boolean f(String v) { return v.length() >= 1; }
        public static boolean h(String v) { return v.length() >= 1; }
        public static boolean j(String v) { return v.length() >= 1; }
    }
}
