/*
 * Adapts three comparisons to java.util.Comparator, chosen by kind: a delegated two-argument
 * function, a descending order by a ranker's score, or an ordering by a list of selector
 * functions.
 */
package tasks;

import com.chartboost.sdk.impl.x2_2$a;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Comparator;

import codecs.CodecLookup;

import kotlin.comparisons.ComparisonsKt;

public final class ComparatorTask implements Comparator {
    // Selects which comparison compare() performs
    public final int kind;
    public final Object target;

    public ComparatorTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final int compare(Object first, Object second) {
        switch (this.kind) {
            case 0:
                return x2_2$a.a((Function2) this.target, first, second);
            case 1:
                CodecLookup.Ranker provider = (CodecLookup.Ranker) this.target;
                // Higher score sorts first: scores 5 for first and 8 for second give 8 - 5 = 3, so
                // first comes after second.
                return provider.getScore(second) - provider.getScore(first);
            default:
                Function1[] selectors = (Function1[]) this.target;
                Intrinsics.checkNotNullParameter(selectors, "$selectors");
                int result = 0;
                // The first selector whose values differ decides the order
                for (Function1 selector : selectors) {
                    // compareValues orders null before any non-null value; with no selectors, or
                    // all of them equal, the result is 0.
                    int comparison = ComparisonsKt.compareValues((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
                    if (comparison != 0) {
                        result = comparison;
                        break;
                    }
                }
                return result;
        }
    }
}
