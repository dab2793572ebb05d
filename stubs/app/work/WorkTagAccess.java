// Stand-in for WorkManager's WorkTagDao interface; only the two methods app.work.WorkTagDao overrides.
package app.work;
import java.util.List;
import java.util.Set;
public interface WorkTagAccess {
    List<String> getTags(String workSpecId);
    void insertTags(String id, Set<String> tags);
}
