// Stand-in for ExoPlayer's PlaybackParameters (readable name used in the tree); compile-only: its keys and constructor.
package player;
public final class PlaybackParameters implements BundleSerializable {
    public static String KEY_SPEED, KEY_PITCH;
    /**
     * Nothing is checked or kept here; ExoPlayer's PlaybackParameters requires speed and pitch
     * above zero.
     */
    public PlaybackParameters(float speed, float pitch) {}
}
