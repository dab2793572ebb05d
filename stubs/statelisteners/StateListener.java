// Stand-in for WorkManager's ConstraintListener under the name app.dispatch.SwitchRunnable uses; compile-only: the change callback.
package statelisteners;

public interface StateListener {
    default void onStateChanged(Object newValue) {}
}
