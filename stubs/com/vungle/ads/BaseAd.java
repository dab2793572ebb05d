// Stand-in for Vungle (an ad service): an ad (BaseAd): loading its bid markup answers at once, no fill for a placement in VungleAds.refusedPlacements.
package com.vungle.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.vungle.ads.VungleAds;

public abstract class BaseAd {
    protected final Context context;
    protected final String placementId;

    protected BaseAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public String getCreativeId() {
        return "vungle-" + placementId;
    }

    /**
     * Ignores adMarkup here; Vungle builds the ad from it.
     */
    public void load(String adMarkup) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (VungleAds.refusedPlacements.contains(placementId)) loaded(new VungleError(10001, "No fill"));
            else loaded(null);
        });
    }

    /** Tells the ad's listener the load's result; error is null on success. */
    protected abstract void loaded(VungleError error);
}
