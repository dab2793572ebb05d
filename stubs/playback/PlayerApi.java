// Stand-in for ExoPlayer's Player (readable name used in the tree, also b7.g1_2); compile-only: the Listener callback the merged lambdas call.
package playback;
public interface PlayerApi {
    interface EventListener {
        default void onRenderedFirstFrame() {}
    }
}
