// Stand-in for ExoPlayer's DefaultTrackSelector (readable name used in the tree); compile-only: SelectionOverride's keys and constructor.
package trackselection;
public class TrackChooser {
    public static final class TrackOverride implements playback.BundleValue {
        /**
         * These keys stay null here, unlike ExoPlayer's fixed non-null strings.
         */
        public static String KEY_GROUP_INDEX, KEY_TRACKS, KEY_TRACK_TYPE;
        public TrackOverride(int groupIndex, int[] tracks, int type) {}
    }
}
