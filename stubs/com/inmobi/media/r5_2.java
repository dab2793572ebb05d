// Stand-in for a minified InMobi SDK class (com.inmobi.media.r5_2); compile-only: its static lambda body.
package com.inmobi.media;

public class r5_2 {
    public static void a(r5_2 target) {}
    public static void a(r5_2 owner, int value) {}
}
