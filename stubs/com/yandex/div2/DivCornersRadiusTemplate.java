// Stand-in for DivKit's com.yandex.div2.DivCornersRadiusTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;

public class DivCornersRadiusTemplate {
    public static boolean g(Long v) { return v >= 0; }
}
