// Stand-in for a minified InMobi SDK class (com.inmobi.media.k4_2); compile-only: its static lambda body.
package com.inmobi.media;

public class k4_2 {
    public static void a(k4_2 target) {}
}
