// Stand-in for RevenueCat's PurchasesOrchestrator; compile-only: the R8-made static a(Function0) the merged lambdas call (absent from the published jar, inferred).
package com.revenuecat.purchases;

import functions.NullaryFunction;

public class PurchasesOrchestrator {
    public static void a(NullaryFunction function) {}
}
