// Stand-in for ExoPlayer's ListenerSet (readable name used in the tree); compile-only: IterationFinishedEvent.
package util;
public final class ListenerSet {
    public interface IterationFinishedEvent {
        void consume(Object listener, FlagSet eventFlags);
    }
}
