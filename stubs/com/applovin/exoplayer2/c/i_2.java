// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.c.i (DecoderOutputBuffer) with its Owner (a_2); compile-only: Owner is a marker: its implementors override nothing.
package com.applovin.exoplayer2.c;
public abstract class i_2 {
    public interface a_2 {
    }
}
