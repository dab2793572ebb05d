package com.velvovik.internal.mediation;

import df.Function2;

import ef.Lambda;

import re.h_2;

/** Orders pairs by their second, numeric value in descending order. */
public final class DescendingPriceComparator extends Lambda implements Function2 {
    public static final DescendingPriceComparator DESCENDING = new DescendingPriceComparator();

    public DescendingPriceComparator() {
        super(2);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        h_2 first = (h_2) a;
        // Compares b to a, so higher values sort first, e.g. 2.5 before 1.0; NaN counts as largest
        // and sorts first.
        return Float.compare(((Number) ((h_2) b).c).floatValue(), ((Number) first.c).floatValue());
    }
}
