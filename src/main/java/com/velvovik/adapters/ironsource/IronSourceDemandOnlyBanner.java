/*
 * Runs IronSource demand-only banners. The singleton shared receives every SDK callback keyed by
 * instance ID and forwards it to the agent registered under that ID in the inherited agents map.
 * IronSourceDemandOnlyBannerAgent registers itself there in requestAd, creates and loads a layout
 * with shared as its listener, and unregisters in destroyBanner. Callbacks for an ID with no
 * registered agent are dropped.
 */
package com.velvovik.adapters.ironsource;

import android.app.Activity;
import android.view.View;

import com.velvovik.mediation.BannerAdBase;
import com.velvovik.mediation.MediationAdBase;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerLayout;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyBannerListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class IronSourceDemandOnlyBanner extends IronSourceDemandOnlyBase implements ISDemandOnlyBannerListener {

    public static final IronSourceDemandOnlyBanner shared = new IronSourceDemandOnlyBanner();

    @Override
    public void onBannerAdLoaded(String instanceId) {
        MediationAdBase agent = agents.get(instanceId);
        if (agent != null) agent.onAdLoaded();
    }

    @Override
    public void onBannerAdClicked(String instanceId) {
        MediationAdBase agent = agents.get(instanceId);
        if (agent != null) agent.onAdClicked();
    }

    @Override
    public void onBannerAdLeftApplication(String instanceId) {
    }

    @Override
    public void onBannerAdShown(String instanceId) {
        MediationAdBase agent = agents.get(instanceId);
        // A shown banner is reported to the agent as paid revenue, not as a shown ad.
        if (agent != null) agent.onAdRevenuePaid();
    }

    @Override
    public void onBannerAdLoadFailed(String instanceId, IronSourceError error) {
        // onLoadFailed removes the agent from agents, so later callbacks for this ID are ignored.
        onLoadFailed(instanceId, error);
    }

    public static final class IronSourceDemandOnlyBannerAgent extends BannerAdBase {

        public ISDemandOnlyBannerLayout layout;

        public IronSourceDemandOnlyBannerAgent(@NotNull String placementId) {
            super(placementId);

            setWaitForPayments(true);
        }

        @Override
        public void requestAd() {
            IronSourceDemandOnlyBanner shared = IronSourceDemandOnlyBanner.shared;
            // When another agent already holds the same placement ID, addAgent returns false and
            // has already reported the failure, so no layout is created.
            if (shared.addAgent(this)) {
                Activity activity = findActivity();

                ISDemandOnlyBannerLayout banner = IronSource.createBannerForDemandOnly(
                        activity,
                        IronSourceUtilsKt.toBannerSize(this));
                banner.setLayoutParams(createLayoutParams());
                banner.setBannerDemandOnlyListener(shared);

                IronSource.loadISDemandOnlyBanner(activity, banner, getPlacementId());
                layout = banner;
            }
        }

        /**
         * Releases the layout, then reports a load failure with the message "Impression done" and
         * the codes 1001 and 0.
         */
        @Override
        public void impressionComplete() {
            destroyBanner();
            onAdFailedToLoad("Impression done", 1001, 0);
        }

        @Override
        @Nullable
        public View getView() {
            return layout;
        }

        @Override
        public void disposeAd() {
            super.disposeAd();
            // destroyBanner reads layout, so it runs before layout is cleared.
            destroyBanner();

            layout = null;
        }

        public final void destroyBanner() {
            ISDemandOnlyBannerLayout banner = layout;
            // The two-argument remove succeeds only while the entry still maps to this agent. An
            // agent that never won the ID, or whose entry onLoadFailed already removed, destroys
            // nothing here.
            if (banner != null && shared.agents.remove(getPlacementId(), this)) {
                if (banner.getBannerView() != null && !banner.isDestroyed()) {
                    IronSource.destroyISDemandOnlyBanner(getPlacementId());
                }
            }
        }
    }
}
