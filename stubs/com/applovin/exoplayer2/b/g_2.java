// Stand-in for a minified class of AppLovin's bundled ExoPlayer audio (com.applovin.exoplayer2.b.g_2); compile-only: its nested class's static lambda body.
package com.applovin.exoplayer2.b;

public class g_2 {
    public static class a_2 {
        public static void d(a_2 target, Exception error) {}
    }
}
