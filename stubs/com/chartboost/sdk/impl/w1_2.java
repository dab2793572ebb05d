// Stand-in for a minified Chartboost class (w1_2); compile-only: the static tasks.SuccessCallback calls.
package com.chartboost.sdk.impl;

import kotlin.jvm.functions.Function1;

public class w1_2 {
    public static void a(Function1 function, Object result) {}
}
