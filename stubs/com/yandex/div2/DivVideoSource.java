// Stand-in for DivKit's com.yandex.div2.DivVideoSource (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivVideoSource {
    public static class Resolution {
        public static boolean c(Long v) { return v >= 0; }
        public static boolean d(Long v) { return v >= 0; }
    }
}
