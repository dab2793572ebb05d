// Stand-in for a minified AppLovin's bundled ExoPlayer video class (com.applovin.exoplayer2.m.a.i_2); compile-only: its static lambda body.
package com.applovin.exoplayer2.m.a;

public class i_2 {
    public static void a(i_2 target) {}
}
