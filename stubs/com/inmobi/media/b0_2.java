// Stand-in for a minified InMobi class (com.inmobi.media.b0_2); compile-only: the static tasks.InitRunnable hands a Function0 to.
package com.inmobi.media;

import functions.NullaryFunction;

public class b0_2 {
    public static void c(NullaryFunction function) {}
}
