// Stand-in for ExoPlayer's Rating (readable name used in the tree, also b7.j1_2); compile-only: its rating-type key.
package playback;
public abstract class RatingBase implements BundleValue {
    public static String KEY_RATING_TYPE;
}
