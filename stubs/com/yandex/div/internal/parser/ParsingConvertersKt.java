// Stand-in for DivKit's ParsingConvertersKt; compile-only: the converter getter.
package com.yandex.div.internal.parser;

public final class ParsingConvertersKt {
    /**
     * Gives null in this stub, unlike DivKit, whose converter turns a Number into a Double.
     */
    public static kotlin.jvm.functions.Function1<Number, Double> getNUMBER_TO_DOUBLE() { return null; }
}
