// Stand-in for DivKit's com.yandex.div2.DivEdgeInsetsTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivEdgeInsetsTemplate {
    public static boolean f(Long v) { return v >= 0; }
    public static boolean g(Long v) { return v >= 0; }
    public static boolean h(Long v) { return v >= 0; }
    public static boolean i(Long v) { return v >= 0; }
    public static boolean k(Long v) { return v >= 0; }
}
