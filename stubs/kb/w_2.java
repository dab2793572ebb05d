// Stand-in for Firebase Messaging's RequestDeduplicator (minified as kb.w_2); compile-only: the pending-request map the merged lambda clears.
package kb;
import com.google.android.gms.tasks.Task;
import java.util.Map;
public class w_2 {
  public Map<String, Task<String>> b;
}
