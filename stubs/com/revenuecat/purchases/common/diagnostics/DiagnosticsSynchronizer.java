// Stand-in for RevenueCat's DiagnosticsSynchronizer; compile-only: the R8-made static a(Function0) the merged lambdas call (absent from the published jar, inferred).
package com.revenuecat.purchases.common.diagnostics;

import functions.NullaryFunction;

public class DiagnosticsSynchronizer {
    public static void a(NullaryFunction function) {}
}
