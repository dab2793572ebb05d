// Stand-in for ExoPlayer's DeviceInfo (readable name used in the tree, also b7.n_2); compile-only: its keys and constructor.
package playback;
public final class PlaybackDeviceInfo implements BundleValue {
    public static String KEY_PLAYBACK_TYPE, KEY_MIN_VOLUME, KEY_MAX_VOLUME;
    /**
     * Keeps none of its arguments and the keys stay null, unlike ExoPlayer's DeviceInfo.
     */
    public PlaybackDeviceInfo(int playbackType, int minVolume, int maxVolume) {}
}
