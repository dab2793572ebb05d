// Stand-in for Bigo Ads (an ad service): a request for a slot. Slots in refusedSlots get no fill, so the error paths run.
package sg.bigo.ads.api;

import java.util.HashSet;
import java.util.Set;

public abstract class AdRequest {
    /**
     * Shared by all three loaders, so one slot id here fails interstitial, native and rewarded
     * loads alike.
     */
    public static final Set<String> refusedSlots = new HashSet<>();
    public final String slotId;

    protected AdRequest(String slotId) {
        this.slotId = slotId;
    }
}
