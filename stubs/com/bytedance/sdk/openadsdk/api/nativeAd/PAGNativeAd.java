// Stand-in for Pangle (an ad service): a native ad, loaded at once, or no fill for a refused slot; it records the win/loss notices it gets.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PAGNativeAd implements PangleAd, PAGClientBidding {
    private final String slotId;
    private PAGNativeAdData data;

    PAGNativeAd(String slotId) {
        this.slotId = slotId;
        this.data = new PAGNativeAdData(PAGSdk.context, slotId);
    }

    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        // Loads at once from PAGSdk.isInitSuccess and PAGRequest.refusedSlots, with none of the
        // server request Pangle makes.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!PAGSdk.isInitSuccess()) listener.onError(10000, "not initialized");
            else if (PAGRequest.refusedSlots.contains(slotId)) listener.onError(20001, "no fill");
            else listener.onAdLoaded(new PAGNativeAd(slotId));
        });
    }

    public PAGNativeAdData getNativeAdData() {
        return data;
    }

    public Map<String, Object> getMediaExtraInfo() {
        Map<String, Object> extra = new HashMap<>();
        extra.put("tag_id", "pangle-" + slotId);
        if (PAGRequest.bidPrice >= 0) extra.put("price", PAGRequest.bidPrice);
        return extra;
    }

    @Override
    public void win(Double auctionBidPrice) {
        PAGSdk.notices.add("win " + slotId + " " + auctionBidPrice);
    }

    @Override
    public void loss(Double auctionPrice, String lossReason, String winBidder) {
        PAGSdk.notices.add("loss " + slotId + " " + lossReason + " " + winBidder);
    }

    /** Clicks on the views report a click; the registration reports the impression. */
    public void registerViewForInteraction(ViewGroup adView, List<View> clickViews, List<View> creativeViews,
                                           View dislikeView, PAGNativeAdInteractionListener listener) {
        // adView and dislikeView are ignored and onAdShowed fires at registration, whereas Pangle
        // reports the impression itself once the ad is displayed.
        for (View view : clickViews) view.setOnClickListener(v -> listener.onAdClicked());
        for (View view : creativeViews) view.setOnClickListener(v -> listener.onAdClicked());
        listener.onAdShowed();
    }
}
