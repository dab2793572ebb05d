// Stand-in for DivKit's com.yandex.div2.DivTabs (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivTabs {
    public static boolean b(Long v) { return v >= 0; }
    public static boolean e(Double v) { return v >= 0; }
    public static boolean j(List v) { return v.size() >= 1; }
    public static class Item {
        public static boolean a(String v) { return v.length() >= 1; }
        public static boolean b(String v) { return v.length() >= 1; }
    }
    public static class TabTitleStyle {
        public static boolean b(Long v) { return v >= 0; }
        public static boolean d(Long v) { return v >= 0; }
        public static boolean g(Long v) { return v >= 0; }
        public static boolean h(Long v) { return v >= 0; }
        public static boolean i(Long v) { return v >= 0; }
        public static boolean k(String v) { return v.length() >= 1; }
    }
}
