/*
 * Carries one auction outcome to a bidder and takes the bidder's reply. A subclass implements
 * onNoticeResult. A reply arriving either way, directly through complete or as an HTTP answer
 * through onBidResult, ends in complete, which calls the subclass first and then clears active.
 */
package com.velvovik.mediation.bidding;

import com.velvovik.internal.services.BidResult;

import org.json.JSONObject;

/**
 * The auction's notice to a bidder: type 0 tells it won at price, others are loss codes with the
 * winning price and network. Its result arrives once, through complete.
 */
public abstract class BiddingNotice {
    public final int type;
    public final double price;
    public final String network;
    /**
     * Stays true until onNoticeResult has returned, so the notice still reads as active inside its
     * own callback.
     */
    public boolean active = true;

    public BiddingNotice(int type, double price, String network) {
        this.type = type;
        this.price = price;
        this.network = network;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isWin() {
        return type == 0;
    }

    /** The bidder's answer to the notice; null when it sent none. */
    public abstract void onNoticeResult(JSONObject result);

    /** The answer to a notice sent over HTTP. */
    public void onBidResult(BidResult result) {
        complete(result.getResponse());
    }

    public final void complete(JSONObject result) {
        onNoticeResult(result);
        active = false;
    }
}
