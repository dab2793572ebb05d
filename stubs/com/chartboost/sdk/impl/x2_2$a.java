// Stand-in for a minified Chartboost class (x2_2$a, a Kotlin comparator helper); compile-only: the static the merged comparator calls.
package com.chartboost.sdk.impl;

import functions.BinaryFunction;

public class x2_2$a {
    public static int a(BinaryFunction comparison, Object first, Object second) { return 0; }
}
