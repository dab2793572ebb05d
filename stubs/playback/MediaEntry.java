// Stand-in for ExoPlayer's MediaItem (readable name used in the tree, also b7.s0_2); compile-only: its keys, constants, creators and constructor.
package playback;
/**
 * Every static member here stays null and the constructor keeps no argument, unlike ExoPlayer's
 * MediaItem, which sets them all.
 */
public class MediaEntry implements BundleValue {
    public static String KEY_MEDIA_ID, KEY_LIVE_SETTINGS, KEY_MEDIA_DETAILS, KEY_CLIP_PROPERTIES, KEY_REQUEST_INFO;
    public static BundleValue.Factory CREATOR;
    public static MediaEntry EMPTY;
    public MediaEntry(String mediaId, ClipProperties clippingConfiguration, Object localConfiguration, LiveSettings liveConfiguration, MediaDetails mediaMetadata, RequestInfo requestMetadata) {}
    public static class LiveSettings implements BundleValue {
        public static LiveSettings UNSET;
        public static BundleValue.Factory CREATOR;
    }
    public static class ClipBounds implements BundleValue {
        public static BundleValue.Factory CREATOR;
    }
    public static class ClipProperties extends ClipBounds {
        public static ClipProperties UNSET;
    }
    public static class RequestInfo implements BundleValue {
        public static RequestInfo EMPTY;
        public static BundleValue.Factory CREATOR;
    }
}
