// Stand-in for ExoPlayer's BundleUtil (minified as d9.c_2); b = getBinder.
package d9;
import android.os.Bundle;
import android.os.IBinder;
public final class c_2 {
    public static IBinder b(Bundle bundle, String key) { return bundle.getBinder(key); }
}
