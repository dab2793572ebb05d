/*
 * Coordinates a bidding round for one ad type. It holds the units, the mediation request it
 * reports to, the running BidTask and a timeout for loading the winner. selectWinner loads the
 * chosen unit's ad with this auction as load listener. onMediationLoaded sends loss notices to
 * other cached units and schedules expiry. onMediationFailed records the failure on the matching
 * unit and restarts loading through the listener. It also acts as the comparator that orders units
 * by descending sortPrice.
 */
package com.velvovik.internal.bidding;

import android.content.Context;

import com.velvovik.adapters.bigo.BigoAdapterUtils;
import com.velvovik.internal.mediation.MediationListener;
import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.internal.mediation.MediationRequestContext;
import com.velvovik.internal.mediation.RequestTimeoutTask;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.MediationAdRequest;
import com.velvovik.mediation.bidding.BiddingAdBase;
import com.velvovik.sdk.base.TaskScheduler;

import kotlin.jvm.internal.Intrinsics;

import ads.AdSize;
import ads.AdType;

import java.util.Comparator;

public final class BiddingAuction implements
        MediationRequestContext,
        MediationListener,
        Comparator<BiddingAdBase> {

    public final AdType type;
    public final MediationRequest listener;
    public final BiddingAdBase[] units;
    public RequestTimeoutTask timeout;
    public BidTask task;

    public BiddingAuction(AdType type,
                          BiddingAdBase[] units,
                          MediationRequest listener) {
        this.type = type;
        this.units = units;
        this.listener = listener;
        this.timeout = new RequestTimeoutTask();
    }

    @Override
    public final Context getContext() {
        return listener.getContext();
    }

    @Override
    public final AdSize getAdSize() {
        return listener.size;
    }

    @Override
    public final AdType getAdType() {
        return type;
    }

    @Override
    public final String getTypeName() {
        // The listener's type name with " Bidding" appended, used as the log prefix for notices.
        return listener.getTypeName() + " Bidding";
    }

    @Override
    public final void notifyStatusChanged(MediationAdRequest unit) {
        listener.notifyStatusChanged(unit, 1);
    }

    public final boolean isIdle() {
        // Idle means no bidding pass is pending and no winner load is being timed.
        return task == null && !timeout.isActive();
    }

    public final MediationAdRequest getHighestUnit() {
        BiddingAdBase selectedUnit = null;
        for (BiddingAdBase unit : units) {
            // With equal cpm the later unit replaces the earlier, because the test is not-greater.
            // For cpm 2.0 then 2.0, the second is returned. Returns null when no unit is cached.
            if (unit.isAdCached() && (selectedUnit == null || !(selectedUnit.getCpm() > unit.getCpm()))) {
                selectedUnit = unit;
            }
        }
        return selectedUnit;
    }

    public final void selectWinner(BiddingAdBase winner) {
        try {
            MediationAdBase mediationAd = winner.mediationAd;
            if (mediationAd == null) {
                mediationAd = winner.createLoader();
            }
            // The load listener is set before the status check, so callbacks from this loader
            // reach the auction.
            mediationAd.setLoadListener$com_velvovik_sdk_android(this);
            if (mediationAd.getStatusCode() == 2) {
                // For status code 2 the method returns without loading or starting the timeout.
                return;
            }
            if (mediationAd.isAdCached()) {
                // An already cached ad is handled at once through the loaded path, which cancels
                // the timeout and sends loss notices.
                onMediationLoaded(mediationAd);
            } else {
                winner.loadAd(mediationAd, this);
                // Timing starts only after loadAd returns without throwing.
                timeout.startRequest(mediationAd);
            }
        } catch (Throwable e) {
            // Any failure, including from createLoader or loadAd, cancels timing, reports the
            // crash for the winner and asks the listener to load again.
            timeout.cancel();
            listener.onAdCrashed(winner, e);
            listener.load();
        }
    }

    public final void onUnitFinished(BiddingAdBase unit) {
        listener.notifyStatusChanged(unit, 1);
        BidTask bidding = task;
        if (bidding == null) return;
        // The pass is posted again. If the request is timing this unit, it is cancelled so the
        // rerun is not blocked by an active request.
        TaskScheduler.post(bidding);
        if (bidding.request.isRequestOf(unit)) {
            bidding.request.cancel();
        }
    }

    @Override
    public void onMediationLoaded(MediationAdBase mediationAd) {
        timeout.cancel();
        // The listener is detached first so this loader sends no more callbacks to the auction.
        mediationAd.setLoadListener$com_velvovik_sdk_android(null);
        BiddingAdBase winner = null;
        for (BiddingAdBase unit : units) {
            // The winner is found by its loader. With no match, no loss notices go out but expiry
            // is still scheduled.
            if (Intrinsics.areEqual(unit.mediationAd, mediationAd)) {
                winner = unit;
                break;
            }
        }

        if (winner != null) {
            new BidNoticeUnit(this, winner,
                    102, winner.getCpm(), winner.getNetwork())
                    .sendLossNotice(units);
        }
        listener.scheduleExpiry();
    }

    @Override
    public void onMediationFailed(MediationAdBase mediationAd) {
        timeout.cancel();
        mediationAd.setLoadListener$com_velvovik_sdk_android(null);

        BiddingAdBase winner = null;
        for (BiddingAdBase unit : units) {
            if (Intrinsics.areEqual(unit.mediationAd, mediationAd)) {
                winner = unit;
                break;
            }
        }

        if (winner != null) {
            if (mediationAd.getStatusCode() == 40) {
                // For status code 40 the loader's listener moves to the unit itself before it
                // handles the timeout.
                mediationAd.setLoadListener$com_velvovik_sdk_android(winner);
                winner.onRequestTimeout();
            } else {
                // Other failures pass the loader's error and mapped code to the unit, with 360000
                // as the last argument.
                winner.onRequestFailed(
                        mediationAd.getError(),
                        BigoAdapterUtils.mapErrorCode(mediationAd.getStatusCode()),
                        360000);
            }
        }
        listener.load();
    }

    @Override
    public int compare(BiddingAdBase o1, BiddingAdBase o2) {
        // Arguments are swapped to sort in descending order. Double.compare keeps NaN and signed
        // zeros consistently ordered.
        return Double.compare(o2.sortPrice, o1.sortPrice);
    }

}
