// Stand-in for a minified InMobi SDK class (com.inmobi.media.la); compile-only: its static lambda body.
package com.inmobi.media;

public class la {
    public static void c(la target) {}
}
