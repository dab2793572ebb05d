// Stand-in for ExoPlayer's MediaItem (readable name used in the tree); compile-only: LiveConfiguration and ClippingProperties as the merged lambdas use them.
package player;
public class MediaItem {
    public static class LiveProperties implements BundleSerializable {
        public static LiveProperties UNSET;
        public static String FIELD_TARGET_OFFSET_MS, FIELD_MIN_OFFSET_MS, FIELD_MAX_OFFSET_MS, FIELD_MIN_PLAYBACK_SPEED, FIELD_MAX_PLAYBACK_SPEED;
        public long targetOffsetMs, minOffsetMs, maxOffsetMs;
        public float minPlaybackSpeed, maxPlaybackSpeed;
        /**
         * The arguments are not copied, so the fields stay zero, unlike ExoPlayer's
         * LiveConfiguration.
         */
        public LiveProperties(long targetOffsetMs, long minOffsetMs, long maxOffsetMs, float minPlaybackSpeed, float maxPlaybackSpeed) {}
    }
    public static class ClippingProperties implements BundleSerializable {
        public static ClippingProperties UNSET;
        public static String FIELD_START_POSITION_MS, FIELD_END_POSITION_MS, FIELD_RELATIVE_TO_LIVE_WINDOW, FIELD_RELATIVE_TO_DEFAULT_POSITION, FIELD_STARTS_AT_KEY_FRAME;
        public long startPositionMs, endPositionMs;
        public boolean relativeToLiveWindow, relativeToDefaultPosition, startsAtKeyFrame;
        public static class Builder {
            public long startPositionMs, endPositionMs;
            public boolean relativeToLiveWindow, relativeToDefaultPosition, startsAtKeyFrame;
            /**
             * Returns null here instead of building ClippingProperties from these fields as
             * ExoPlayer does.
             */
            public ClippingProperties build() { return null; }
        }
    }
}
