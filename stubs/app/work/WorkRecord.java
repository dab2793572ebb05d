// Stand-in for WorkManager's WorkSpec (the status-row mapper's owner); compile-only: the members MultiDispatcher reads.
package app.work;
public final class WorkRecord {
    public static final class StatusRow {
    }
}
