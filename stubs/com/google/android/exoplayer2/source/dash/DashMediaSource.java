// Stand-in for Google ExoPlayer's DashMediaSource; compile-only: its minified manifest-processing call.
package com.google.android.exoplayer2.source.dash;

public class DashMediaSource {
    public void B(boolean scheduleRefresh) {}
}
