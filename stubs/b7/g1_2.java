// Stand-in for ExoPlayer's Player (minified as b7.g1_2) with Listener (d_2) and PositionInfo (e_2); compile-only: the members the merged lambdas call.
package b7;
public interface g1_2 {
  interface d_2 {
    default void onMediaItemTransition(s0_2 mediaItem, int reason) {}
    default void onTimelineChanged(playback.PlaybackTimeline timeline, int reason) {}
    default void onPlayerError(o_2 error) {}
    default void onSeekProcessed() {}
    default void onTracksChanged(Object tracks) {}
    default void onMediaMetadataChanged(t0_2 mediaMetadata) {}
    default void onVideoSizeChanged(e9.p_2 videoSize) {}
    default void onDeviceInfoChanged(n_2 deviceInfo) {}
  }
  class e_2 implements h_2 {
    public static String k, l, m, n, o, p, q;
    public e_2(Object windowUid, int mediaItemIndex, s0_2 mediaItem, Object periodUid, int periodIndex, long positionMs, long contentPositionMs, int adGroupIndex, int adIndexInAdGroup) {}
  }
}
