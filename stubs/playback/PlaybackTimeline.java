// Stand-in for ExoPlayer's Timeline (readable name used in the tree; b7.e1_2.a holds one); compile-only: Window (Span) as the merged lambdas use it.
package playback;
public class PlaybackTimeline {
  public static final class Span implements BundleValue {
    public static String KEY_MEDIA_ENTRY, KEY_PRESENTATION_START_TIME_MS, KEY_SPAN_START_TIME_MS, KEY_ELAPSED_REALTIME_OFFSET_MS, KEY_IS_SEEKABLE, KEY_IS_DYNAMIC, KEY_LIVE_SETTINGS, KEY_IS_PLACEHOLDER, KEY_DEFAULT_POSITION_US, KEY_DURATION_US, KEY_FIRST_PERIOD_INDEX, KEY_LAST_PERIOD_INDEX, KEY_POSITION_IN_FIRST_PERIOD_US;
    public static Object PLACEHOLDER_UID;
    public boolean isPlaceholder;
    /**
     * Stores nothing and only returns this, whereas ExoPlayer's Timeline.Window.set copies every
     * argument into its fields first.
     */
    public Span set(Object uid, MediaEntry mediaItem, Object manifest, long presentationStartTimeMs, long windowStartTimeMs, long elapsedRealtimeEpochOffsetMs, boolean isSeekable, boolean isDynamic, MediaEntry.LiveSettings liveConfiguration, long defaultPositionUs, long durationUs, int firstPeriodIndex, int lastPeriodIndex, long positionInFirstPeriodUs) { return this; }
  }
}
