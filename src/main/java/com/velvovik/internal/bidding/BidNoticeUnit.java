/*
 * Sends a bidding auction's win and loss notices to units and passes the remembered winner back to
 * the auction once a notice result arrives. sendLossNotice goes through the auction's units, skips
 * the winner and every unit without a cached ad, adds each remaining network to a log line and
 * calls sendNotice on it. If sendWinNotice throws, the failure is logged and handled as an empty
 * result. Replies come in through onBidResult, which turns a missing response into a JSON error
 * object before onNoticeResult runs.
 */
package com.velvovik.internal.bidding;

import android.util.Log;

import com.velvovik.internal.mediation.NetworkInfoImpl;
import com.velvovik.internal.services.BidResult;
import com.velvovik.internal.services.ServiceLocator;
import com.velvovik.mediation.bidding.BiddingAdBase;
import com.velvovik.mediation.bidding.BiddingNotice;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONException;
import org.json.JSONObject;

public final class BidNoticeUnit extends BiddingNotice {
    public final BiddingAuction auction;
    public final BiddingAdBase winner;

    public BidNoticeUnit(BiddingAuction auction,
                         BiddingAdBase winner,
                         int type,
                         double price,
                         String network) {
        super(type, price, network);
        this.auction = auction;
        this.winner = winner;
    }

    @Override
    public final void onNoticeResult(JSONObject result) {
        // The result content is never read. Nothing happens once the notice is no longer active or
        // when it was built without a winner.
        if (!isActive()) return;
        if (winner == null) return;
        auction.selectWinner(winner);
    }

    public final void sendNotice(BiddingAdBase from) {
        try {
            from.sendWinNotice(this);
        } catch (Throwable e) {
            String message = "Send notice failed: " + e;
            Log.println(Log.WARN, "CAS.AI", auction.getTypeName() + " ["
                    + ((NetworkInfoImpl) from.getNetworkInfo()).getIdentifier() + "] " + message);
            // A failed send goes through the same path as a reply, with a null result.
            onNoticeResult(null);
        }
    }

    @Override
    public final void onBidResult(BidResult result) {
        try {
            JSONObject response = result.getResponse();
            // A null response becomes an object holding the result's message and code, so
            // onNoticeResult always gets a JSONObject from this path.
            onNoticeResult(response == null ?
                    new JSONObject()
                            .put("error", String.valueOf(result.message))
                            .put("code", result.code) :
                    response);
        } catch (JSONException e) {
            // JSONException from put is thrown unchanged without being wrapped, so this override
            // needs no throws clause.
            throw sneakyThrow(e);
        }
    }

    public final void sendLossNotice(BiddingAdBase[] units) {
        StringBuilder log = new StringBuilder();
        log.append("Send Loss notice, clearing price ");
        // The price is the clearing price passed to the BiddingNotice constructor, formatted with
        // the shared price formatter.
        log.append(ServiceLocator.formatForPrice.format(price));
        log.append(":");

        for (BiddingAdBase unit : units) {
            // Equality here is null-safe, so a notice built without a winner sends to every cached
            // unit.
            if (Intrinsics.areEqual(unit, winner)) continue;
            if (!unit.isAdCached()) continue;
            log.append(" ").append(unit.getNetwork());
            sendNotice(unit);
        }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at runtime and the original checked exception
        // propagates. The return type only lets callers write it after throw.
        throw (T) thrown;
    }
}
