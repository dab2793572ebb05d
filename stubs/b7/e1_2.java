// Stand-in for ExoPlayer's PlaybackInfo (minified as b7.e1_2); compile-only: the timeline field the merged lambdas read.
package b7;
public class e1_2 {
  public playback.PlaybackTimeline a;
  public TrackSelectorResult i;
  public static class TrackSelectorResult {
    public Object d;
  }
}
