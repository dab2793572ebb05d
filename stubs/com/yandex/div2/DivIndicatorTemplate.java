// Stand-in for DivKit's com.yandex.div2.DivIndicatorTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivIndicatorTemplate {
    public static boolean p(List v) { return v.size() >= 1; }
    public static boolean v(Long v) { return v >= 0; }
}
