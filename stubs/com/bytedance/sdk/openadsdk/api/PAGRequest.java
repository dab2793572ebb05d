// Stand-in for Pangle (an ad service): a request. Slots in refusedSlots get no fill, so the error paths run; a loaded ad bids bidPrice.
package com.bytedance.sdk.openadsdk.api;

import java.util.HashSet;
import java.util.Set;

public abstract class PAGRequest {
    public static final Set<String> refusedSlots = new HashSet<>();
    /** The price a loaded ad carries in its extra info; no price when negative. */
    public static double bidPrice = 1.0;
}
