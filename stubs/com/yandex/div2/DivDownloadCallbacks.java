// Stand-in for DivKit's com.yandex.div2.DivDownloadCallbacks (compile-only: the minified static field checks that div/validators calls).
package com.yandex.div2;
import java.util.List;

public class DivDownloadCallbacks {
    public static boolean b(List v) { return v.size() >= 1; }
}
