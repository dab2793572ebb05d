// Stand-in for ExoPlayer's Tracks (readable name used in the tree); compile-only: its key, constructor and Group as the merged lambdas use them.
package player;
public final class Tracks implements BundleSerializable {
    public static String FIELD_GROUPS;
    public Tracks(com.google.common.collect.ImmutableList groups) {}
    public static final class Group implements BundleSerializable {
        public static String FIELD_TRACK_GROUP, FIELD_TRACK_SUPPORT, FIELD_TRACK_SELECTED, FIELD_ADAPTIVE_SUPPORTED;
        public static BundleSerializable.Creator CREATOR;
        /**
         * Checks and keeps nothing; ExoPlayer's Tracks.Group requires both arrays to match the
         * group's length.
         */
        public Group(source.TrackGroup mediaTrackGroup, boolean adaptiveSupported, int[] trackSupport, boolean[] trackSelected) {}
    }
}
