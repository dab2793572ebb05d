// Stand-in for ExoPlayer's Bundleable (readable name used in the tree, also b7.h_2) with its Creator; compile-only: the method the merged lambdas override.
package playback;
import android.os.Bundle;
public interface BundleValue {
    interface Factory {
        BundleValue fromBundle_2(Bundle bundle);
    }
}
