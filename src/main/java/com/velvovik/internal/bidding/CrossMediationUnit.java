/*
 * Bidding unit that stands for another mediation layer, identified by its placement id. It derives
 * a network name from the placement id, never reports a cached ad and answers a bid request only
 * by writing a log line.
 */
package com.velvovik.internal.bidding;

import com.velvovik.internal.mediation.NetworkInfoImpl;
import com.velvovik.mediation.MediationAdBase;
import com.velvovik.mediation.bidding.BiddingAdBase;

import kotlin.NotImplementedError;

public final class CrossMediationUnit extends BiddingAdBase {

    public final String networkName;

    public CrossMediationUnit(int adType, NetworkInfoImpl networkInfo, String placement) {
        super(adType, networkInfo, placement);
        // Maps the placement id to the partner mediation name
        String partner;
        // Three short ids map to fixed names, and any other id is kept as is. A null placement id
        // would make the string switch throw NullPointerException.
        switch (getPlacementId()) {
            case "is":
                partner = "IronSource";
                break;
            case "max":
                partner = "AppLovin";
                break;
            case "admob":
                partner = "AdMob";
                break;
            default:
                partner = getPlacementId();
                break;
        }
        networkName = partner;
    }

    @Override
    public final MediationAdBase createLoader() {
        throw new NotImplementedError();
    }

    @Override
    public final void onBidRequest(BidRequest request) {
        // No bid is placed. The request only produces a log line with the placement id.
        log("Cross mediation: " + getPlacementId());
    }

    @Override
    public final boolean isAdCached() {
        // Always false, so BidTask never reports its cpm as cached, and getHighestUnit and
        // sendLossNotice pass over it.
        return false;
    }

}
