// Stand-in for ExoPlayer's AdPlaybackState (readable name used in the tree; library code, not the app's ads); compile-only: its keys, constructor and AdGroup.
package ads;
import android.net.Uri;
import player.BundleSerializable;
public final class AdPlaybackInfo implements BundleSerializable {
    public static String FIELD_AD_GROUPS, FIELD_AD_RESUME_POSITION_US, FIELD_CONTENT_DURATION_US, FIELD_REMOVED_AD_GROUP_COUNT;
    /**
     * Stores nothing here, whereas AdPlaybackState's constructor keeps the ads id, groups and
     * positions.
     */
    public AdPlaybackInfo(Object adsId, AdGroup[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {}
    public static final class AdGroup implements BundleSerializable {
        public static String FIELD_TIME_US, FIELD_COUNT, FIELD_ORIGINAL_COUNT, FIELD_URIS, FIELD_STATES, FIELD_DURATIONS_US, FIELD_CONTENT_RESUME_OFFSET_US, FIELD_IS_SERVER_SIDE_INSERTED;
        public static BundleSerializable.Creator<AdGroup> CREATOR;
        public AdGroup(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs, long contentResumeOffsetUs, boolean isServerSideInserted) {}
    }
}
