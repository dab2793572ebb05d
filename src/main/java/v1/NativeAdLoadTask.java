package v1;

import com.mbridge.msdk.out.Campaign;
import com.velvovik.adapters.mintegral.MintegralNativeAd;
import com.velvovik.adapters.mintegral.MintegralNativeBannerAd;

import java.util.List;

/** Kind 15 builds a Mintegral native ad from the first loaded campaign and renders its view. */
public final class NativeAdLoadTask implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public NativeAdLoadTask(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.c = kind;
    }

    @Override
    public final void run() {
        MintegralNativeBannerAd agent = (MintegralNativeBannerAd) b;
        Campaign campaign = (Campaign) ((List<?>) a).get(0);
        MintegralNativeAd assets = new MintegralNativeAd(campaign, agent.bidHandler, agent);
        agent.nativeHolder = assets;
        // createAdView reports the load, or its failure when the view cannot be made.
        agent.adView = assets.createAdView(agent, agent.getSize());
    }
}
