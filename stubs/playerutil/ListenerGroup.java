// Stand-in for ExoPlayer's ListenerSet (readable name used in the tree, also d9.q_2); compile-only: its Event.
package playerutil;
public final class ListenerGroup {
    public interface Notification {
        void invoke(Object listener);
    }
}
