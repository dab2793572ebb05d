/*
 * Adapts any two-argument Kotlin function, such as DescendingPriceComparator, to a Java Comparator
 * by taking the int value of its numeric result.
 */
package com.velvovik.internal.mediation;

import kotlin.jvm.functions.Function2;

import java.util.Comparator;

public final class FunctionComparator implements Comparator {
    public final Function2 function;

    public FunctionComparator(Function2 function) {
        this.function = function;
    }

    @Override
    public final int compare(Object t1, Object t2) {
        return ((Number) this.function.invoke(t1, t2)).intValue();
    }
}
