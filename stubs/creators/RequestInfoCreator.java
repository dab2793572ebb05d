// Stand-in for an R8 merged-lambda Bundleable.Creator class (ExoPlayer; MediaEntry.RequestInfo.CREATOR is cast to it); compile-only.
package creators;
import android.os.Bundle;
public class RequestInfoCreator {
    /**
     * This always returns null, where ExoPlayer's creator rebuilds the object from the bundle.
     */
    public playback.BundleValue fromBundle_2(Bundle bundle) { return null; }
}
