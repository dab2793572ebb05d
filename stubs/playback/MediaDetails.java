// Stand-in for ExoPlayer's MediaMetadata (readable name used in the tree, also b7.t0_2); compile-only: EMPTY and its creator.
package playback;
public class MediaDetails implements BundleValue {
    /**
     * EMPTY and CREATOR are never assigned and stay null, unlike ExoPlayer's MediaMetadata, where
     * both are set constants.
     */
    public static MediaDetails EMPTY;
    public static BundleValue.Factory CREATOR;
}
