// Stand-in for a minified Google ExoPlayer RTSP class (rtsp.f_2); compile-only: its static lambda body.
package com.google.android.exoplayer2.source.rtsp;

public class f_2 {
    public static void c(f_2 target) {}
}
