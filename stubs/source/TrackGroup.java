// Stand-in for ExoPlayer's TrackGroup (readable name used in the tree); compile-only: its creator and length.
package source;
import player.BundleSerializable;
public final class TrackGroup implements BundleSerializable {
    public static BundleSerializable.Creator CREATOR;
    public int length;
}
