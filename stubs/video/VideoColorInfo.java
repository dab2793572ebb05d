// Stand-in for ExoPlayer's ColorInfo (readable name used in the tree); compile-only: its keys and constructor.
package video;
public final class VideoColorInfo implements player.BundleSerializable {
    /**
     * These keys stay null here, unlike ExoPlayer's fixed non-null strings.
     */
    public static String FIELD_COLOR_SPACE, FIELD_COLOR_RANGE, FIELD_COLOR_TRANSFER, FIELD_HDR_STATIC_INFO;
    public VideoColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {}
}
