// Stand-in for DivKit's com.yandex.div2.DivData (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivData {
    public static boolean c(List v) { return v.size() >= 1; }
}
