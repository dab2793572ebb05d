// Stand-in for WorkManager's WorkTag entity (tag, work_spec_id).
package app.work;
public final class WorkTag {
    public final String tag;
    public final String workSpecId;
    public WorkTag(String tag, String workSpecId) {
        this.tag = tag;
        this.workSpecId = workSpecId;
    }
}
