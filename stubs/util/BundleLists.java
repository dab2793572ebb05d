// Stand-in for ExoPlayer's BundleableUtil (readable name used in the tree); compile-only: fromBundleList.
package util;
import java.util.List;
public final class BundleLists {
    /**
     * Returns null here, while ExoPlayer returns the decoded list.
     */
    public static com.google.common.collect.ImmutableList fromBundleList(player.BundleSerializable.Creator creator, List bundleList) { return null; }
}
