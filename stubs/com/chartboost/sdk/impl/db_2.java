// Stand-in for a minified Chartboost class (db_2); compile-only: the statics the merged lambdas hand a Function0 to.
package com.chartboost.sdk.impl;

import functions.NullaryFunction;

public class db_2 {
    public static void b(NullaryFunction function) {}
    public static void c(NullaryFunction function) {}
}
