// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.e.a (BinarySearchSeeker) with SeekTimestampConverter (d_2); compile-only: marker: its implementor overrides nothing.
package com.applovin.exoplayer2.e;
public final class a_2 {
    public interface d_2 {
    }
}
