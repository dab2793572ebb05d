// Stand-in for Vungle (an ad service): an interstitial (minified as util.dispatch.f0_2), made through its Kotlin default-arguments constructor.
package util.dispatch;

import android.content.Context;

public class f0_2 extends v_2 {
    public f0_2(Context context, String placementId, Object adConfig, int defaults, Object marker) {
        super(context, placementId);
    }

    public void setAdListener(c0_2 listener) {
        this.listener = listener;
    }
}
