// Stand-in for Pangle (an ad service): an ad told the auction's outcome; the SDK records each notice.
package com.bytedance.sdk.openadsdk.api;

public interface PAGClientBidding {
    void win(Double auctionBidPrice);

    void loss(Double auctionPrice, String lossReason, String winBidder);
}
