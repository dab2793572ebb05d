// Stand-in for a minified InMobi SDK class (com.inmobi.media.a7_2); compile-only: its static lambda body.
package com.inmobi.media;

public class a7_2 {
    public static void a(a7_2 target) {}
}
