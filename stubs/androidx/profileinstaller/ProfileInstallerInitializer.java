// Stand-in for ProfileInstaller's ProfileInstallerInitializer; compile-only: its minified nested handler helper.
package androidx.profileinstaller;

import android.os.Handler;
import android.os.Looper;

public class ProfileInstallerInitializer {
    public static class b_2 {
        /**
         * Gives null here, whereas the library's helper makes an async Handler on the looper.
         */
        public static Handler a(Looper looper) { return null; }
    }
}
