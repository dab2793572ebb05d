/*
 * Drives IronSource demand-only interstitials. The singleton shared is the SDK listener: each
 * callback looks up the agent by instance ID in agents. The closed, load-failed and show-failed
 * callbacks also remove that agent, which ends its registration.
 * IronSourceDemandOnlyInterstitialAgent registers in requestAd, loads unless an ad is already
 * ready, and shows only when the SDK reports one ready.
 */
package com.velvovik.adapters.ironsource;

import android.app.Activity;

import com.velvovik.mediation.MediationAdBase;
import com.ironsource.environment.ContextProvider;
import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.demandOnly.ISDemandOnlyInterstitialListener;
import com.ironsource.mediationsdk.logger.IronSourceError;

import org.jetbrains.annotations.NotNull;

import kotlin.jvm.internal.Intrinsics;

public final class IronSourceDemandOnlyInterstitial extends IronSourceDemandOnlyBase implements ISDemandOnlyInterstitialListener {

    public static final IronSourceDemandOnlyInterstitial shared = new IronSourceDemandOnlyInterstitial();

    @Override
    public void onInterstitialAdReady(String instanceId) {
        MediationAdBase agent = agents.get(instanceId);
        if (agent != null) agent.onAdLoaded();
    }

    @Override
    public void onInterstitialAdShowFailed(String instanceId, IronSourceError error) {
        onShowFailed(instanceId, error);
    }

    @Override
    public void onInterstitialAdOpened(String instanceId) {
        MediationAdBase agent = agents.get(instanceId);
        if (agent != null) agent.onAdShown();
    }

    @Override
    public void onInterstitialAdClosed(String instanceId) {
        // Removing the agent on close frees the placement ID, so the next requestAd for it can
        // register.
        MediationAdBase agent = agents.remove(instanceId);
        if (agent != null) agent.onAdClosed();
    }

    @Override
    public void onInterstitialAdLoadFailed(String instanceId, IronSourceError error) {
        onLoadFailed(instanceId, error);
    }

    @Override
    public void onInterstitialAdClicked(String instanceId) {
        MediationAdBase agent = agents.get(instanceId);
        if (agent != null) agent.onAdClicked();
    }

    public static final class IronSourceDemandOnlyInterstitialAgent extends MediationAdBase {

        public IronSourceDemandOnlyInterstitialAgent(@NotNull String placementId) {
            super(placementId);

            setShowWithoutNetwork(false);
        }

        @Override
        public void requestAd() {
            IronSourceDemandOnlyInterstitial shared = IronSourceDemandOnlyInterstitial.shared;
            // When addAgent fails it has already reported the failure, so the request ends here.
            if (shared.addAgent(this)) {
                String placementId = getPlacementId();
                // An ad that is already loaded for this placement is reported at once, without a
                // new load call, and the listener is not set on this path.
                if (IronSource.isISDemandOnlyInterstitialReady(placementId)) {
                    onAdLoaded();
                } else {
                    IronSource.setISDemandOnlyInterstitialListener(shared);
                    IronSource.loadISDemandOnlyInterstitial(findActivity(), placementId);
                }
            }
        }

        @Override
        public void showAd(@NotNull Activity activity) {
            Intrinsics.checkNotNullParameter(activity, "activity");

            String placementId = getPlacementId();
            if (IronSource.isISDemandOnlyInterstitialReady(placementId)) {
                // The SDK is given the showing activity before the show call.
                ContextProvider.getInstance().updateActivity(activity);
                // The listener is set again here because the ready path in requestAd skips setting
                // it, and show callbacks must reach shared.
                IronSource.setISDemandOnlyInterstitialListener(IronSourceDemandOnlyInterstitial.shared);
                IronSource.showISDemandOnlyInterstitial(placementId);
            } else {
                onAdNotReadyToShow();
            }
        }

        @Override
        public void disposeAd() {
            super.disposeAd();
            // Removes the registry entry only if it still belongs to this agent.
            IronSourceDemandOnlyInterstitial.shared.removeAgent(this);
        }
    }
}
