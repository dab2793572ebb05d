// Stand-in for a minified class of Material's bundled FlatBuffers code (the shared UTF-8 helper
// that table.Table installs once); compile-only: the one field its caller sets; j is Kotlin coerceIn(double) as Compose colorspace calls it under this minified name, handed on to the served kotlin.ranges.RangesKt.
package com.google.android.material.slider;

import kotlin.ranges.RangesKt;

public class b_2 {
    public static b_2 a_5;

    public static double j(double value, double min, double max) { return RangesKt.coerceIn(value, min, max); }
}
