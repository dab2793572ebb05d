/*
 * Drives IronSource demand-only rewarded video the same way the interstitial listener does. shared
 * receives every SDK callback by instance ID and forwards it to the agent in agents, and the
 * closed, load-failed and show-failed callbacks also remove that entry. The rewarded callback is
 * passed on as onAdCompleted. IronSourceDemandOnlyRewardedAgent registers in requestAd, skips the
 * load when video is already available, and shows only when the SDK reports video available.
 */
package com.velvovik.adapters.ironsource;

import android.app.Activity;

import com.velvovik.mediation.MediationAdBase;
import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyRewardedVideoListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class IronSourceDemandOnlyRewarded extends IronSourceDemandOnlyBase implements ISDemandOnlyRewardedVideoListener {

    public static final IronSourceDemandOnlyRewarded shared = new IronSourceDemandOnlyRewarded();

    @Override
    public void onRewardedVideoAdLoadSuccess(String instanceId) {
        MediationAdBase agent = agents.get(instanceId);
        if (agent != null) agent.onAdLoaded();
    }

    @Override
    public void onRewardedVideoAdOpened(String instanceId) {
        MediationAdBase agent = agents.get(instanceId);
        if (agent != null) agent.onAdShown();
    }

    @Override
    public void onRewardedVideoAdClosed(String instanceId) {
        MediationAdBase agent = agents.remove(instanceId);
        // Removing the agent on close frees the instance ID for a later requestAd.
        if (agent != null) agent.onAdClosed();
    }

    @Override
    public void onRewardedVideoAdShowFailed(String instanceId, IronSourceError error) {
        super.onShowFailed(instanceId, error);
    }

    @Override
    public void onRewardedVideoAdClicked(String instanceId) {
        MediationAdBase agent = agents.get(instanceId);
        if (agent != null) agent.onAdClicked();
    }

    @Override
    public void onRewardedVideoAdRewarded(String instanceId) {
        MediationAdBase agent = agents.get(instanceId);
        // The reward is looked up with agents.get, so it reaches the agent only while its entry is
        // still present.
        if (agent != null) agent.onAdCompleted();
    }

    @Override
    public void onRewardedVideoAdLoadFailed(String instanceId, IronSourceError error) {
        onLoadFailed(instanceId, error);
    }

    public static final class IronSourceDemandOnlyRewardedAgent extends MediationAdBase {

        public IronSourceDemandOnlyRewardedAgent(@NotNull String placementId) {
            super(placementId);

            setShowWithoutNetwork(false);
        }

        @Override
        public void disposeAd() {
            super.disposeAd();
            // Removes the registry entry only if it still belongs to this agent.
            IronSourceDemandOnlyRewarded.shared.removeAgent(this);
        }

        @Override
        public void requestAd() {
            IronSourceDemandOnlyRewarded shared = IronSourceDemandOnlyRewarded.shared;
            // A false result means another agent holds this placement ID, and the failure has
            // already been reported.
            if (shared.addAgent(this)) {
                String placementId = getPlacementId();
                // Video that is already available is reported as loaded at once; on this path the
                // listener is set only in showAd.
                if (IronSource.isISDemandOnlyRewardedVideoAvailable(placementId)) {
                    onAdLoaded();
                } else {
                    IronSource.setISDemandOnlyRewardedVideoListener(shared);
                    IronSource.loadISDemandOnlyRewardedVideo(findActivity(), placementId);
                }
            }
        }

        @Override
        public void showAd(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");

            String placementId = getPlacementId();
            if (IronSource.isISDemandOnlyRewardedVideoAvailable(placementId)) {
                ContextProvider.getInstance().updateActivity(activity);
                // Setting the listener here covers the case where requestAd never set it, so show
                // callbacks reach shared.
                IronSource.setISDemandOnlyRewardedVideoListener(IronSourceDemandOnlyRewarded.shared);
                IronSource.showISDemandOnlyRewardedVideo(placementId);
            } else {
                onAdNotReadyToShow();
            }
        }
    }
}
