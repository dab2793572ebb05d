// Stand-in for Pangle (an ad service): a banner, loaded at once as a coloured view of the requested size (shown when attached, a click on it is a click), or no fill for a refused slot.
package com.bytedance.sdk.openadsdk.api.banner;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.HashMap;
import java.util.Map;

public class PAGBannerAd implements PangleAd, PAGClientBidding {
    private final String slotId;
    private final FrameLayout view;
    private PAGBannerAdInteractionListener listener;

    PAGBannerAd(String slotId, PAGBannerSize size) {
        this.slotId = slotId;
        view = new FrameLayout(PAGSdk.context);
        float density = view.getResources().getDisplayMetrics().density;
        view.addView(new View(PAGSdk.context), new FrameLayout.LayoutParams((int) (size.width * density), (int) (size.height * density)));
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
        // Answers on the main thread without any network request, unlike Pangle's loader.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!PAGSdk.isInitSuccess()) listener.onError(10000, "not initialized");
            else if (PAGRequest.refusedSlots.contains(slotId)) listener.onError(20001, "no fill");
            else listener.onAdLoaded(new PAGBannerAd(slotId, request.size));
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
        // Built afresh from the slot id and the shared static bidPrice, unlike Pangle, whose
        // values come with the served ad.
        Map<String, Object> extra = new HashMap<>();
        extra.put("tag_id", "pangle-" + slotId);
        if (PAGRequest.bidPrice >= 0) extra.put("price", PAGRequest.bidPrice);
        return extra;
    }

    @Override
    public void win(Double auctionBidPrice) {
        // Only records a notice string, unlike Pangle, which reports the auction outcome to its
        // servers.
        PAGSdk.notices.add("win " + slotId + " " + auctionBidPrice);
    }

    @Override
    public void loss(Double auctionPrice, String lossReason, String winBidder) {
        PAGSdk.notices.add("loss " + slotId + " " + lossReason + " " + winBidder);
    }
}
