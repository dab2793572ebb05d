// Stand-in for Bigo Ads (an ad service): the SDK entry; it initializes at once.
package sg.bigo.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import sg.bigo.ads.api.AdConfig;

public class BigoAdSdk {
    public static void initialize(Context context, AdConfig config, InitListener listener) {
        // Ignores context and config and only posts onInitialized to the main thread, where Bigo
        // Ads first sets itself up from the config.
        new Handler(Looper.getMainLooper()).post(listener::onInitialized);
    }

    public static String getSDKVersionName() {
        return "4.9.0";
    }

    public interface InitListener {
        void onInitialized();
    }
}
