// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.i.d (SimpleSubtitleDecoder); compile-only: the method the merged lambdas call.
package com.applovin.exoplayer2.i;
public class d_2 {
    public void releaseOutputBuffer(k_2 outputBuffer) {}
}
