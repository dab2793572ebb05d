// Stand-in for DivKit's com.yandex.div2.DivVideoSourceTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivVideoSourceTemplate {
    public static class ResolutionTemplate {
        public static boolean a(Long v) { return v >= 0; }
        public static boolean c(Long v) { return v >= 0; }
    }
}
