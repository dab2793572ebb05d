// Stand-in for ExoPlayer's VideoSize (readable name used in the tree); compile-only: its keys and constructor.
package video;
public final class FrameDimensions implements playback.BundleValue {
    /**
     * These keys stay null here, unlike ExoPlayer's fixed non-null strings.
     */
    public static String KEY_WIDTH, KEY_HEIGHT, KEY_ROTATION_DEGREES, KEY_PIXEL_RATIO;
    public FrameDimensions(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {}
}
