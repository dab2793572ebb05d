// Stand-in for a minified class of AppLovin's bundled ExoPlayer video (com.applovin.exoplayer2.m.n_2); compile-only:
// its nested class's static lambda body.
package com.applovin.exoplayer2.m;

public class n_2 {
    public static class a_2 {
        public static void c(a_2 target, com.applovin.exoplayer2.c.e_2 counters) {}
        public static void d(a_2 target, Exception error) {}
        public static void g(a_2 target, com.applovin.exoplayer2.c.e_2 counters) {}
    }
}
