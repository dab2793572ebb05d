// Stand-in for a minified Chartboost class (x2_2$a, a Kotlin comparator helper); compile-only: the static the merged comparator calls.
package com.chartboost.sdk.impl;

import kotlin.jvm.functions.Function2;

public class x2_2$a {
    public static int a(Function2 comparison, Object first, Object second) { return 0; }
}
