// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.m.m (VideoFrameReleaseHelper) with DisplayHelper.Listener (b_2.a_2); compile-only: the static lambda body called; Listener is a marker: its implementor overrides nothing.
package com.applovin.exoplayer2.m;
public class m_2 {
    public static void a(m_2 helper, android.view.Display display) {}
    public interface b_2 {
        interface a_2 {
        }
    }
}
