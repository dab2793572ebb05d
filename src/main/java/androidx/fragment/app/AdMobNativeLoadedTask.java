/*
 * Runs as a posted task that casts its fields to the AdMob NativeAd and its listener. It registers
 * the listener for the ad's paid events before wrapping the ad, then hands the wrapper to the
 * listener's inner native-ad callback, so paid events are routed from the moment the agent
 * receives the ad.
 */
package androidx.fragment.app;

import com.velvovik.adapters.admob.AdMobNativeAd;
import com.velvovik.adapters.admob.AdMobNativeListener;
import com.google.android.gms.ads.nativead.NativeAd;

/** Kind 20 hands a loaded AdMob native ad, as the SDK's native assets, to its agent, and routes its paid events. */
public final class AdMobNativeLoadedTask implements Runnable {
    public final Object nativeAd;
    public final Object nativeListener;
    public final int kind;

    public AdMobNativeLoadedTask(Object nativeAd, Object nativeListener, int kind) {
        this.nativeAd = nativeAd;
        this.nativeListener = nativeListener;
        this.kind = kind;
    }

    @Override
    public void run() {
        NativeAd ad = (NativeAd) nativeAd;
        AdMobNativeListener listener = (AdMobNativeListener) nativeListener;
        ad.setOnPaidEventListener(listener);
        listener.listener.onNativeAdLoaded(new AdMobNativeAd(ad));
    }
}
