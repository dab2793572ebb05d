// Stand-in for Google ExoPlayer's ConditionVariable under the name app.dispatch.SwitchRunnable uses; compile-only: open().
package mediautil;

public class SignalLatch {
    /**
     * Always returns false here and wakes no thread, unlike ExoPlayer's ConditionVariable, which
     * opens the condition, releases blocked threads and returns true if it was closed.
     */
    public boolean open() { return false; }
}
