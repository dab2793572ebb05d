// Stand-in for Firebase Messaging's FcmBroadcastProcessor (minified as kb.l_2); compile-only: the members the merged lambdas use.
package kb;
import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
public class l_2 {
  public l_2(Context context) {}
  /**
   * This returns null here, where Firebase returns a Task for the processed intent.
   */
  public Task<Integer> b(Intent intent) { return null; }
}
