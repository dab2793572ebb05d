/*
 * Runs one pass of a bidding auction over its units, ordered by descending sortPrice. A pass stops
 * at a unit with status code 2 and skips units not allowed to request. Cached units have their cpm
 * reported to the mediation request. The first remaining unit either starts a bid or starts
 * adapter initialization, and the run returns there. If the walk reaches the end while this task
 * is still the auction's task, it clears the task and asks the listener to select a winner. The
 * auction is held weakly, and the task is posted again after adapter initialization.
 */
package com.velvovik.internal.bidding;

import android.content.ActivityNotFoundException;
import android.content.Context;

import com.velvovik.internal.mediation.MediationRequest;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.MediationInitListener;
import com.velvovik.mediation.MediationNetworkAdapter;
import com.velvovik.mediation.bidding.BiddingAdBase;
import com.velvovik.sdk.base.TaskScheduler;

import kotlin.jvm.internal.Intrinsics;

import h0.ReferenceHolder;

import java.lang.ref.WeakReference;

import kotlin.collections.ArraysKt;

public final class BidTask implements Runnable, MediationInitListener {

    public final BiddingAdBase[] units;
    public final BidRequest request;
    public final ReferenceHolder<WeakReference<BiddingAuction>> auctionRef;

    public BidTask(BiddingAuction auction, Context context) {
        request = new BidRequest(context, auction.listener.size);
        // The auction is the comparator, so units go from highest sortPrice to lowest, for example
        // 3.0, 1.5, 0.2.
        units = ArraysKt.sortedArrayWith(auction.units, auction);
        auctionRef = new ReferenceHolder<>(new WeakReference<>(auction));
        for (BiddingAdBase unit : units) {
            // Units with status code 41 have their error delay reset with zeros when the task is
            // built.
            if (unit.getStatusCode() == 41) {
                unit.setErrorDelay(unit.getError(), 0, 0);
            }
        }
    }

    @Override
    public void onMediationInitialized(MediationNetworkAdapter adapter) {
        // Initialization completion reposts the whole task, so the next pass starts again from the
        // first unit.
        TaskScheduler.post(this);
    }

    @Override
    public void run() {
        WeakReference<BiddingAuction> reference = auctionRef.value;
        BiddingAuction auction = reference != null ? reference.get() : null;
        if (auction == null) return;
        // If ServiceLocator.tryDefer takes the task, this run ends without touching any unit.
        if (ServiceLocator.tryDefer(this)) return;
        // While a bid request is still active, no new pass starts. onUnitFinished cancels the
        // request for the finishing unit and posts the task again.
        if (request.isActive()) {
            return;
        }
        for (BiddingAdBase unit : units) {
            // A unit with status code 2 ends the pass early, with no winner selection.
            if (unit.getStatusCode() == 2) {
                return;
            }
            if (!unit.isRequestAllowed()) {
                // Disabled or banned units are skipped
            } else if (unit.isAdCached()) {
                double cpm = unit.getCpm();
                WeakReference<BiddingAuction> currentRef = auctionRef.value;
                BiddingAuction current = currentRef != null ? currentRef.get() : null;
                if (current != null) {
                    MediationRequest mediation = current.listener;
                    // Because units are sorted, cached higher-priced units report their cpm before
                    // any lower-priced unit is bid.
                    if (mediation != null) mediation.updateBestCpm(cpm);
                }
            } else {
                // A started bid or initialization ends this pass, other outcomes go on to the next unit
                try {
                    MediationNetworkAdapter adapter =
                            ServiceLocator.networks.findAdapter(unit.getNetwork());
                    if (adapter == null) {
                        unit.setError("Adapter not found");
                    } else if (adapter.isInitialized()) {
                        unit.setManager(auction);
                        // The listener's current best cpm becomes the floor price given to the
                        // bid.
                        double price = auction.listener.bestCpm;
                        request.bidUnit(unit, price);
                        return;
                    } else {
                        String error = adapter.getErrorMessage$com_velvovik_sdk_android();
                        if (error == null) {
                            unit.setError("Initialize");
                            unit.setStatusCode(1);
                            // This task is the init listener, so onMediationInitialized posts it
                            // again when the adapter is ready.
                            adapter.initialize$com_velvovik_sdk_android(this);
                            return;
                        } else {
                            unit.setError(error);
                        }
                    }
                } catch (ActivityNotFoundException e) {
                    unit.onRequestFailed("Required Activity context", 0, 5000);
                } catch (Throwable e) {
                    unit.onRequestFailed(e.toString(), 0, 360000);
                } finally {
                    // The finally block also runs on the returns after a bid or initialization
                    // starts, so the status change is reported on every non-skipped path.
                    auction.listener.notifyStatusChanged(unit, 1);
                }
            }
        }
        // Only the auction's current task may end the round. An older, replaced task finishing its
        // walk does nothing here.
        if (Intrinsics.areEqual(this, auction.task)) {
            auction.task = null;
            auction.listener.selectWinner();
        }
    }
}
