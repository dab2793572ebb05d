/*
 * Binds one banner mediation agent to a BannerAdView container and runs its refresh tick. The
 * container is held only weakly. run() counts ticks in refreshCount and asks the container to show
 * a new ad once the count reaches its refresh interval, while cancel() clears the active flag and
 * removes pending runs from handler. Clicks and impressions are forwarded to the container's
 * listener, and load results from the agent either reload the container or report an error to it.
 * release detaches and drops the container before posting a final task.
 */
package com.velvovik.internal.content;

import android.os.Handler;
import android.view.View;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.impl.BannerAdView;
import com.velvovik.internal.mediation.MediationListener;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.BannerAdBase;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.sdk.base.Cancellable;
import com.velvovik.sdk.base.TaskScheduler;
import com.cleversolutions.ads.android.CASBannerView;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BannerContent extends BaseAdContent implements ads.AdCallback, ads.AdImpressionHandler, Cancellable, MediationListener {

    /**
     * Weak so this content never keeps the container alive; run() treats a cleared reference as a
     * lost container.
     */
    public final h0.ReferenceHolder<WeakReference<BannerAdView>> containerRef;
    public final AtomicBoolean active;

    public Handler handler;

    public final BannerAdBase agent;
    /**
     * Ticks counted by run(), compared against the container's refresh interval both in run() and
     * in detachContainer.
     */
    public volatile int refreshCount;

    public BannerContent(BannerAdBase agent, MediationRequest request) {
        super(request, null);
        this.agent = agent;
        this.containerRef = new h0.ReferenceHolder<>(null);
        this.active = new AtomicBoolean(false);
        agent.setContentListener$com_velvovik_sdk_android(this);
        agent.setLoadListener$com_velvovik_sdk_android(this);
        // Set here rather than passed to super, since this cannot be referenced in a super
        // constructor argument.
        callback = this;
    }

    @Override
    public void setHandler(Handler handler) {
        this.handler = handler;
    }

    @Override
    public boolean isActive() {
        return active.get();
    }

    /** Releases this content: detached from the container, which it drops, and its agent disposed. */
    public void release(BannerAdView container) {
        this.detachContainer(container);
        // Dropped only after detachContainer, which still needs the container; later run() calls
        // then see no container.
        this.setContainer(null);
        TaskScheduler.post(new androidx.activity.MediationTask(this, 20));
    }

    public void detachContainer(BannerAdView container) {
        this.cancel();
        View view = agent.getView();
        // A view that is already GONE is neither paused nor hidden again.
        if (view != null && (view.getVisibility() != View.GONE)) {
            try {
                agent.log("Hidden ads", true);
                agent.pause();
            } catch (Throwable error) {
                agent.warning("Exception on pause: " + error);
            }
            view.setVisibility(View.GONE);
        }
        try {
            container.removeAllViewsInLayout();
        } catch (Throwable error) {
            agent.warning("Remove all child: " + error);
        }
        // Size id 2 is checked here instead of in run(). Example: interval 10, refreshCount 12,
        // container not loaded: showAd runs; an interval of 0 never triggers.
        if (agent.getSizeId() == 2 && agent.getRefreshable()) {
            if (!container.getInLoadedState()
                    && container.getRefreshInterval() > 0 && container.getRefreshInterval() <= refreshCount) {
                container.showAd();
            }
        }
    }

    @Override
    public void markCompleted() {
        try {
            agent.impressionComplete();
        } catch (Throwable error) {
            agent.warning("Impression complete: " + error);
        }
    }

    public void setContainer(BannerAdView container) {
        containerRef.value = container != null ? new WeakReference<>(container) : null;
    }

    @Override
    public void cancel() {
        // getAndSet makes cancel idempotent: only the call that flips the flag from true logs and
        // removes pending runs.
        if (active.getAndSet(false)) {
            agent.log("Refresh loop canceled", true);
            Handler handler = this.handler;
            if (handler != null) {
                handler.removeCallbacks(this);
            }
            this.handler = null;
        }
    }

    @Override
    public void run() {
        WeakReference<BannerAdView> reference = containerRef.value;
        BannerAdView container = reference != null ? reference.get() : null;
        if (container == null) {
            // Disposes the agent only on the first tick that finds the container gone.
            if (active.getAndSet(false)) {
                agent.log("Ad banner container lost");
                BigoAdapterUtils.disposeSafely(agent);
            }
            return;
        }
        // Paused ticks here and below return before refreshCount++, so they do not count toward
        // the interval.
        if (ServiceLocator.isPaused()) {
            return;
        }
        ads.AdInitResult manager = container.getManager();
        boolean managerDisabled = manager != null && !manager.isTypeEnabled(ads.AdType.Banner);
        if (managerDisabled) {
            agent.log("Refresh ad job canceled: Banner manager is disabled");
            container.dispatchError(1002, true);
            // Clearing active here means a later cancel() finds nothing to do and leaves the
            // handler untouched.
            active.set(false);
            return;
        }
        if (agent.getRefreshPaused().get()) {
            return;
        }
        // Example: with interval 3, the third counted tick makes refreshCount 3 and shows a new ad
        // if the agent is refreshable and the container is not in a loaded state.
        refreshCount++;
        if (agent.getSizeId() != 2) {
            boolean canRefresh = agent.getRefreshable()
                    && !container.getInLoadedState()
                    && container.getRefreshInterval() > 0
                    && container.getRefreshInterval() <= refreshCount;
            if (canRefresh) {
                container.showAd();
            }
        }
    }

    @Override
    public void onClicked() {
        WeakReference<BannerAdView> reference = containerRef.value;
        BannerAdView container = reference != null ? reference.get() : null;
        if (container != null) {
            ads.AdListener adListener = container.getAdListener();
            if (adListener != null) {
                // The cast requires the container to also be the public banner view type.
                adListener.onAdViewClicked((CASBannerView) container);
            }
        }
    }

    @Override
    public void onAdImpression(ads.AdImpression info) {
        WeakReference<BannerAdView> reference = containerRef.value;
        BannerAdView container = reference != null ? reference.get() : null;
        if (container != null) {
            ads.AdListener adListener = container.getAdListener();
            if (adListener != null) {
                adListener.onAdViewPresented((CASBannerView) container, info);
            }
        }
    }

    /**
     * These four callbacks do nothing for banners; only clicks and impressions reach the
     * container's listener.
     */
    @Override
    public void onShowFailed(String message) {

    }

    @Override
    public void onShown(ads.AdImpression ad) {
    }

    @Override
    public void onClosed() {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onMediationLoaded(MediationAdBase agent) {
        // Load events from any agent other than this one are ignored.
        if (!Objects.equals(this.agent, agent)) return;
        // A refreshable agent is only logged here; otherwise the container reloads with this agent
        // and the same request.
        if (this.agent.getRefreshable()) {
             agent.log("The ad was refreshed outside of CAS control");
             return;
        }
        agent.log("The ad refresh interval has been reset", true);
        try {
            WeakReference<BannerAdView> reference = this.containerRef.value;
            BannerAdView container = reference != null ? reference.get() : null;
            if (container != null) {
                container.loadAgent(agent, adUnit);
            }
        } catch (Throwable error) {
            BigoAdapterUtils.logError(error, "Banner refresh: ", "CAS.AI", error);
        }
    }

    @Override
    public void onMediationFailed(MediationAdBase agent) {
        if (!Objects.equals(this.agent, agent)) return;
        agent.log("The ad has ended, the next ad is loading");
        // Unregisters the load listener, so this content stops receiving load results from this
        // agent.
        agent.setLoadListener$com_velvovik_sdk_android(null);
        WeakReference<BannerAdView> reference = containerRef.value;
        BannerAdView container = reference != null ? reference.get() : null;
        if (container != null) {
            container.dispatchError(1001, true);
        }
    }

}
