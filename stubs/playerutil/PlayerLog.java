// Stand-in for Google ExoPlayer's Log under the name app.task.MultiTaskRunnable calls; hands on to android.util.Log.
package playerutil;

import android.util.Log;

public final class PlayerLog {
    public static void error(String tag, String message, Throwable error) {
        Log.e(tag, message, error);
    }
}
