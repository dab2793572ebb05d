// Stand-in for an R8 merged-lambda Bundleable.Creator class (ExoPlayer; MediaDetails.CREATOR is cast to it); compile-only.
package metadata;
import android.os.Bundle;
public class MediaDetailsCreator {
    /**
     * Returns null for any bundle, whereas an ExoPlayer Bundleable.Creator builds the object from
     * the bundle.
     */
    public playback.BundleValue fromBundle_2(Bundle bundle) { return null; }
}
