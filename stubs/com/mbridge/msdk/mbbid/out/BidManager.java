// Stand-in for Mintegral (an ad service): a header bid. It answers at once with a bid of bidPrice, or "has no bid" under the floor or for a unit in refusedUnits; the win/loss notices its bids receive are recorded in notices.
package com.mbridge.msdk.mbbid.out;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class BidManager {
    public static final Set<String> refusedUnits = new HashSet<>();
    public static final List<String> notices = new ArrayList<>();
    public static double bidPrice = 1.0;

    private final String unitId;
    private final String floor;
    private BidListennning listener;

    public BidManager(String placementId, String unitId, String floor) {
        this.unitId = unitId;
        this.floor = floor;
    }

    public BidManager(BannerBidRequestParams params) {
        this(params.placementId, params.unitId, params.floor);
    }

    public void setBidListener(BidListennning listener) {
        this.listener = listener;
    }

    /**
     * No request goes out in this stub: the answer is built on the main thread from bidPrice,
     * refusedUnits and the floor.
     */
    public void bid() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (refusedUnits.contains(unitId) || (floor != null && bidPrice < Double.parseDouble(floor))) {
                listener.onFailed("has no bid");
            } else {
                listener.onSuccessed(new BidResponsed(unitId, String.valueOf(bidPrice), "token-" + unitId));
            }
        });
    }
}
