package androidx.fragment.app;

import com.velvovik.adapters.admob.AdMobNativeAd;
import com.velvovik.adapters.admob.AdMobNativeListener;
import com.google.android.gms.ads.nativead.NativeAd;

/** Kind 20 hands a loaded AdMob native ad, as the SDK's native assets, to its agent, and routes its paid events. */
public final class n0_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public n0_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.c = kind;
    }

    @Override
    public void run() {
        NativeAd ad = (NativeAd) a;
        AdMobNativeListener listener = (AdMobNativeListener) b;
        ad.setOnPaidEventListener(listener);
        listener.listener.onNativeAdLoaded(new AdMobNativeAd(ad));
    }
}
