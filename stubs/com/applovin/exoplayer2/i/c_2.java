// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.i.c; compile-only: the static lambda body the merged lambdas call.
package com.applovin.exoplayer2.i;
public class c_2 {
    public static void a(c_2 decoder, k_2 outputBuffer) {}
}
