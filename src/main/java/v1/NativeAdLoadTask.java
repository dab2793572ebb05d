/*
 * Turns a loaded Mintegral campaign list into the banner agent's native ad and its view. Both
 * inputs are held as Object and cast only when run executes.
 */
package v1;

import com.mbridge.msdk.out.Campaign;
import com.velvovik.adapters.mintegral.MintegralNativeAd;
import com.velvovik.adapters.mintegral.MintegralNativeBannerAd;

import java.util.List;

/** Kind 15 builds a Mintegral native ad from the first loaded campaign and renders its view. */
public final class NativeAdLoadTask implements Runnable {
    public final Object campaigns;
    public final Object agent;
    public final int kind;

    public NativeAdLoadTask(Object campaigns, Object agent, int kind) {
        this.campaigns = campaigns;
        this.agent = agent;
        this.kind = kind;
    }

    @Override
    public final void run() {
        MintegralNativeBannerAd agent = (MintegralNativeBannerAd) this.agent;
        // Only the first campaign is used, and an empty list throws here.
        Campaign campaign = (Campaign) ((List<?>) campaigns).get(0);
        MintegralNativeAd assets = new MintegralNativeAd(campaign, agent.bidHandler, agent);
        // Stored before createAdView, so the agent already holds its assets while the view is
        // built.
        agent.nativeHolder = assets;
        // createAdView reports the load, or its failure when the view cannot be made.
        agent.adView = assets.createAdView(agent, agent.getSize());
    }
}
