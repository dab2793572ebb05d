// Stand-in for DivKit's com.yandex.div2.DivWrapContentSize (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivWrapContentSize {
    public static class ConstraintSize {
        public static boolean b(Long v) { return v >= 0; }
    }
}
