// Stand-in for a minified InMobi SDK class (com.inmobi.media.l8_2); compile-only: its static lambda body.
package com.inmobi.media;

public class l8_2 {
    public static void C(l8_2 target) {}
}
