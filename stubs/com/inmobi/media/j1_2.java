// Stand-in for a minified InMobi SDK class (com.inmobi.media.j1_2); compile-only: its static lambda body.
package com.inmobi.media;

public class j1_2 {
    public static void g(j1_2 target) {}
    public static void a(j1_2 target, la content, int code) {}
}
