/*
 * Holds the markup string of an HTTP bid answer, fixed when it is constructed.
 */
package com.velvovik.mediation.bidding;

/** A bid answered over HTTP: the ad markup the won ad loads. */
public final class BiddingResponse {
    public final String data;

    public BiddingResponse(String data) {
        this.data = data;
    }
}
