// Stand-in for AndroidX core's ResourcesCompat under the name app.dispatch.SwitchRunnable and ArgRunnable use; compile-only: FontCallback's two results.
package app.dispatch;

import android.graphics.Typeface;

public class FontLoader {
    public static class FontCallback {
        public void onFontRetrieved(Typeface typeface) {}
        public void onFontRetrievalFailed(int reason) {}
    }
}
