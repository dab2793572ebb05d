// Stand-in for RevenueCat's CustomerInfoHelper; compile-only: the R8-made static a(Function0) the merged lambdas call (absent from the published jar, inferred).
package com.revenuecat.purchases;

import functions.NullaryFunction;

public class CustomerInfoHelper {
    public static void a(NullaryFunction function) {}
}
