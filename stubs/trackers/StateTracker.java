// Stand-in for WorkManager's ConstraintTracker under the name app.dispatch.SwitchRunnable uses; compile-only: its current state.
package trackers;

public class StateTracker {
    public Object currentState;
}
