// Stand-in for ExoPlayer's TrackSelectionOverride (minified as z8.k_2); compile-only: its bundle keys and constructor.
package z8;
import java.util.List;
public final class k_2 implements b7.h_2 {
    /**
     * These keys stay null here, unlike ExoPlayer's fixed non-null strings.
     */
    public static String d, e;
    public k_2(c8.n0_2 mediaTrackGroup, List trackIndices) {}
}
