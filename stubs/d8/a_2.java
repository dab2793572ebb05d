// Stand-in for ExoPlayer's AdPlaybackState (minified as d8.a_2); compile-only: NONE and its creator.
package d8;
public final class a_2 implements b7.h_2 {
    /**
     * This is null here, where ExoPlayer's AdPlaybackState.NONE is a set instance.
     */
    public static d8.a_2 h;
    public static b7.h_2.a_2 n;
}
