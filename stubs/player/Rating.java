// Stand-in for ExoPlayer's Rating (readable name used in the tree); compile-only: its rating-type key.
package player;
public abstract class Rating implements BundleSerializable {
    public static String FIELD_RATING_TYPE;
}
