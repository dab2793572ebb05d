// Stand-in for RevenueCat's OfferingsManager; compile-only: the R8-made static a(Function0) the merged lambdas call (absent from the published jar, inferred).
package com.revenuecat.purchases.common.offerings;

import functions.NullaryFunction;

public class OfferingsManager {
    public static void a(NullaryFunction function) {}
}
