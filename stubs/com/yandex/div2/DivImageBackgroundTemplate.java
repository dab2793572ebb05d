// Stand-in for DivKit's com.yandex.div2.DivImageBackgroundTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivImageBackgroundTemplate {
    public static boolean a(List v) { return v.size() >= 1; }
    public static boolean b(Double v) { return v >= 0; }
    public static boolean c(List v) { return v.size() >= 1; }
}
