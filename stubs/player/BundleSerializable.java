// Stand-in for ExoPlayer's Bundleable (readable name used in the tree) with its Creator; compile-only: the method the merged lambdas override.
package player;
import android.os.Bundle;
public interface BundleSerializable {
    interface Creator<T extends BundleSerializable> {
        T createFromBundle(Bundle bundle);
    }
}
