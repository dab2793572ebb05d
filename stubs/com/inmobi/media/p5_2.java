// Stand-in for a minified InMobi class (com.inmobi.media.p5_2); compile-only: the static app.dispatch.ArgRunnable calls.
package com.inmobi.media;

public class p5_2 {
    public static void a(p5_2 owner, int value) {}
}
