// Stand-in for a minified AppLovin's bundled ExoPlayer UI class (com.applovin.exoplayer2.ui.f_2); compile-only: its static lambda body.
package com.applovin.exoplayer2.ui;

public class f_2 {
    public static void u(f_2 target) {}
}
