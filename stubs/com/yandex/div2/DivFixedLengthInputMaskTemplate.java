// Stand-in for DivKit's com.yandex.div2.DivFixedLengthInputMaskTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivFixedLengthInputMaskTemplate {
    public static boolean a(List v) { return v.size() >= 1; }
    public static boolean b(String v) { return v.length() >= 1; }
    public static boolean d(List v) { return v.size() >= 1; }
    public static boolean e(String v) { return v.length() >= 1; }
    public static boolean f(String v) { return v.length() >= 1; }
    public static class PatternElementTemplate {
        public static boolean a(String v) { return v.length() >= 1; }
        public static boolean b(String v) { return v.length() >= 1; }
        public static boolean d(String v) { return v.length() >= 1; }
    }
}
