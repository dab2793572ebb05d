// Stand-in for Mintegral (an ad service): the answer to a header bid.
package com.mbridge.msdk.mbbid.out;

public interface BidListennning {
    void onFailed(String reason);

    void onSuccessed(BidResponsed bid);
}
