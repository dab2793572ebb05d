/*
 * Runs one InMobi bid per request. onBidRequest builds a banner or interstitial agent, registers
 * it through loadAd, and posts a preload that hands the agent this bid unit. The agent reports
 * back through notifyLoaded or notifyLoadFailed. Each of these checks that the agent is still
 * mediationAd and posts the outcome to onLoadResult. There the bid succeeds with the ad's bid
 * value or fails with a code mapped by InMobiUtils.
 */
package com.velvovik.adapters.inmobi;

import android.content.Context;

import com.velvovik.internal.bidding.BidRequest;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.NetworkInfo;
import com.velvovik.mediation.bidding.BiddingAdBase;
import com.velvovik.sdk.base.TaskScheduler;
import com.inmobi.ads.AdMetaInfo;
import com.inmobi.ads.InMobiAdRequestStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Bid unit that creates an InMobi banner or interstitial agent, attaches it and turns its load
 * result into a bid success or failure.
 */
public final class InMobiBiddingAd extends BiddingAdBase {

    /**
     * The InMobi placement, also passed as a decimal string to the base constructor.
     */
    public final long placementId;

    public InMobiBiddingAd(int adType, NetworkInfo networkInfo, long placementId) {
        super(adType, networkInfo, String.valueOf(placementId));
        this.placementId = placementId;
    }

    @Override
    public void onBidRequest(BidRequest request) {
        // Ad type 1 gets a banner agent. Every other type gets an interstitial agent.
        MediationAdBase agent = adType == 1
                ? new InMobiBannerAd(placementId, this)
                : new InMobiInterstitialAd(placementId, this);
        loadAd(agent, this);
        Context context = request.context;
        // Runs after loadAd, so createLoader returns the agent built above. Both agent classes
        // must implement Preloadable or this cast throws.
        TaskScheduler.post(() -> ((Preloadable) createLoader()).preload(context, this));
    }

    @Override
    public MediationAdBase createLoader() {
        MediationAdBase agent = mediationAd;
        // Throws when no agent is registered, so createLoader must run only after loadAd.
        Intrinsics.checkNotNull(agent);
        return agent;
    }

    public final void notifyLoaded(@NotNull MediationAdBase agent, @Nullable AdMetaInfo info) {
        Intrinsics.checkNotNullParameter(agent, "agent");
        // Results from an agent that is no longer current are dropped, so an old load cannot
        // report on a newer request.
        if (!Intrinsics.areEqual(mediationAd, agent)) return;
        InMobiAdRequestStatus status =
                new InMobiAdRequestStatus(InMobiAdRequestStatus.StatusCode.NO_ERROR);
        // The NO_ERROR status goes unused on this path, because a non-null info always takes the
        // success branch.
        TaskScheduler.post(() -> onLoadResult(info, status));
    }

    public final void notifyLoadFailed(@NotNull MediationAdBase agent,
                                       @NotNull InMobiAdRequestStatus status) {
        Intrinsics.checkNotNullParameter(agent, "agent");
        if (!Intrinsics.areEqual(mediationAd, agent)) return;
        // A failure reaches onLoadResult with a null info, which selects the failure branch.
        TaskScheduler.post(() -> onLoadResult(null, status));
    }

    // Reports the load result on the main thread
    private void onLoadResult(@Nullable AdMetaInfo info, @NotNull InMobiAdRequestStatus status) {
        // Success depends only on info being present. The status is read only to build the failure
        // code and message.
        if (info != null) {
            // The bid value comes straight from the loaded ad's meta info.
            onBidSuccess(info.getBid());
        } else {
            onBidFailed(InMobiUtils.toErrorCode(status), status.getMessage());
        }
    }

    /**
     * Implemented by the agents, so onBidRequest can start their load with the Android context and
     * a back-reference to this bid unit.
     */
    public interface Preloadable {

        void preload(@NotNull Context context,
                     @NotNull InMobiBiddingAd biddingAd);
    }
}
