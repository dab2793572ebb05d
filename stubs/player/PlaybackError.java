// Stand-in for ExoPlayer's PlaybackException (readable name used in the tree); compile-only: its Bundle constructor.
package player;
import android.os.Bundle;
public class PlaybackError implements BundleSerializable {
    /**
     * The bundle is ignored here; ExoPlayer's PlaybackException reads its error code and message
     * from it.
     */
    public PlaybackError(Bundle bundle) {}
}
