// Stand-in for Google ExoPlayer's SsMediaSource; compile-only: its minified manifest-load call.
package com.google.android.exoplayer2.source.smoothstreaming;

public class SsMediaSource {
    public void x() {}
}
