// Stand-in for Pangle (an ad service): a banner, loaded at once as a coloured view (shown when attached, a click on it is a click), or no fill for a refused slot.
package com.bytedance.sdk.openadsdk.api.banner;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.HashMap;
import java.util.Map;

public class PAGBannerAd implements PangleAd, PAGClientBidding {
    private final String slotId;
    private final View view;
    private PAGBannerAdInteractionListener listener;

    PAGBannerAd(String slotId) {
        this.slotId = slotId;
        view = new View(PAGSdk.context);
        view.setBackgroundColor(Color.rgb(33, 150, 243));
        view.setOnClickListener(v -> listener.onAdClicked());
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null) listener.onAdShowed();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public static void loadAd(String slotId, PAGBannerRequest request, PAGBannerAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!PAGSdk.isInitSuccess()) listener.onError(10000, "not initialized");
            else if (PAGRequest.refusedSlots.contains(slotId)) listener.onError(20001, "no fill");
            else listener.onAdLoaded(new PAGBannerAd(slotId));
        });
    }

    public View getBannerView() {
        return view;
    }

    public void setAdInteractionListener(PAGBannerAdInteractionListener listener) {
        this.listener = listener;
    }

    public void destroy() {
        listener = null;
    }

    @Override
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
}
