// Stand-in for Mintegral (an ad service): loads a native campaign by bid token (no fill for a unit in BidManager.refusedUnits); registering views reports the impression, a click on them is a click.
package com.mbridge.msdk.out;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.mbridge.msdk.mbbid.out.BidManager;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MBBidNativeHandler {
    private final String unitId;
    private NativeListener.NativeAdListener listener;

    public MBBidNativeHandler(Map<String, Object> properties, Context context) {
        unitId = (String) properties.get("unit_id");
    }

    public static Map<String, Object> getNativeProperties(String placementId, String unitId) {
        Map<String, Object> properties = new HashMap<>();
        properties.put("placement_id", placementId);
        properties.put("unit_id", unitId);
        return properties;
    }

    public void setAdListener(NativeListener.NativeAdListener listener) {
        this.listener = listener;
    }

    /**
     * Posts its answer to the main thread without any network request, where Mintegral loads from
     * the bid. The answer is one campaign with template 1, or a load error for an empty token or a
     * refused unit.
     */
    public void bidLoad(String token) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (token == null || token.isEmpty() || BidManager.refusedUnits.contains(unitId)) {
                listener.onAdLoadError("EXCEPTION_RETURN_EMPTY");
            } else {
                listener.onAdLoaded(Collections.singletonList(new Campaign(unitId)), 1);
            }
        });
    }

    public String getCreativeIdWithUnitId() {
        return "mintegral-" + unitId;
    }

    public void registerView(View view, List<View> clickViews, Campaign campaign) {
        NativeListener.NativeAdListener registered = listener;
        for (View click : clickViews) click.setOnClickListener(v -> registered.onAdClick(campaign));
        registered.onLoggingImpression(1);
    }

    public void unregisterView(View view, List<View> clickViews, Campaign campaign) {
        for (View click : clickViews) click.setOnClickListener(null);
    }

    public void bidRelease() {
    }
}
