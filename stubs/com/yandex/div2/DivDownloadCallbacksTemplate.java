// Stand-in for DivKit's com.yandex.div2.DivDownloadCallbacksTemplate (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivDownloadCallbacksTemplate {
    public static boolean c(List v) { return v.size() >= 1; }
}
