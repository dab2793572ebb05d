// Stand-in for DivKit's com.yandex.div2.DivFixedLengthInputMask (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivFixedLengthInputMask {
    public static boolean a(String v) { return v.length() >= 1; }
    public static boolean b(List v) { return v.size() >= 1; }
    public static boolean c(String v) { return v.length() >= 1; }
    public static boolean e(String v) { return v.length() >= 1; }
    public static class PatternElement {
        public static boolean a(String v) { return v.length() >= 1; }
        public static boolean b(String v) { return v.length() >= 1; }
        public static boolean c(String v) { return v.length() >= 1; }
    }
}
