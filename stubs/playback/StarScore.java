// Stand-in for ExoPlayer's StarRating (readable name used in the tree, also b7.p1_2); compile-only: its keys and constructors.
package playback;
public final class StarScore extends RatingBase {
    public static String KEY_MAX_STARS, KEY_STAR_RATING;
    public StarScore(int maxStars) {}
    /**
     * Nothing is checked or kept here; ExoPlayer's StarRating throws unless maxStars is positive
     * and the rating lies within 0 to maxStars.
     */
    public StarScore(int maxStars, float starRating) {}
}
