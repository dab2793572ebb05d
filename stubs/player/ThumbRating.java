// Stand-in for ExoPlayer's ThumbRating (readable name used in the tree); compile-only: its keys and constructors.
package player;
public final class ThumbRating extends Rating {
    public static String FIELD_RATED, FIELD_IS_THUMBS_UP;
    public ThumbRating() {}
    public ThumbRating(boolean isThumbsUp) {}
}
