// Stand-in for DivKit's HistogramFilter; compile-only: report (overridden) and the Companion's minified static lambda body a.
package com.yandex.div.histogram;
public interface HistogramFilter {
    boolean report(String histogramName);
    final class Companion {
        public static boolean a(String histogramName) { return false; }
    }
}
