/*
 * A two-argument Kotlin function that compares the numeric second values of two pairs; one shared
 * instance is exposed as DESCENDING.
 */
package com.velvovik.internal.mediation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import kotlin.Pair;

/** Orders pairs by their second, numeric value in descending order. */
public final class DescendingPriceComparator extends Lambda implements Function2 {
    public static final DescendingPriceComparator DESCENDING = new DescendingPriceComparator();

    public DescendingPriceComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        Pair first = (Pair) a;
        // The operands are swapped, so pairs with 2.5 and 1.0 give Float.compare(1.0, 2.5), a
        // negative result that puts 2.5 first.
        return Float.compare(((Number) ((Pair) b).getSecond()).floatValue(), ((Number) first.getSecond()).floatValue());
    }
}
