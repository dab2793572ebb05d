// Stand-in for ExoPlayer's PlaybackException (readable name used in the tree); compile-only: its Bundle constructor.
package playback;
import android.os.Bundle;
public class PlayerFailure implements BundleValue {
    /**
     * The bundle is ignored here; ExoPlayer's PlaybackException reads its error code and message
     * from it.
     */
    public PlayerFailure(Bundle bundle) {}
}
