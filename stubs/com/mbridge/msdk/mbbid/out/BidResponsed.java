// Stand-in for Mintegral (an ad service): a bid: its price and the token to load it by; the notices sent for it are recorded in BidManager.notices.
package com.mbridge.msdk.mbbid.out;

import android.content.Context;

public class BidResponsed {
    private final String unitId;
    private final String price;
    private final String bidToken;

    public BidResponsed(String unitId, String price, String bidToken) {
        this.unitId = unitId;
        this.price = price;
        this.bidToken = bidToken;
    }

    public String getPrice() {
        return price;
    }

    public String getBidToken() {
        return bidToken;
    }

    /**
     * Only recorded in BidManager.notices here; nothing is sent to Mintegral.
     */
    public void sendWinNotice(Context context) {
        BidManager.notices.add("win " + unitId);
    }

    public void sendLossNotice(Context context, BidLossCode code) {
        BidManager.notices.add("loss " + unitId + " " + code.code);
    }
}
