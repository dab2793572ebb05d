// Stand-in for Google ExoPlayer's Util.SDK_INT under the name app.task.MultiTaskRunnable reads.
package playerutil;

import android.os.Build;

public final class PlatformInfo {
    public static int sdkInt = Build.VERSION.SDK_INT;
    public static int SDK_INT = Build.VERSION.SDK_INT;
}
