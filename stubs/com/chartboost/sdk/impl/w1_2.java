// Stand-in for a minified Chartboost class (w1_2); compile-only: the static tasks.SuccessCallback calls.
package com.chartboost.sdk.impl;

import functions.UnaryFunction;

public class w1_2 {
    public static void a(UnaryFunction function, Object result) {}
}
