// Stand-in for Pangle (an ad service): a rewarded ad, loaded at once, or no fill for a refused slot; shown as a full-screen coloured view (a click on it is a click) whose close button rewards, then dismisses.
package com.bytedance.sdk.openadsdk.api.reward;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.api.PAGClientBidding;
import com.bytedance.sdk.openadsdk.api.PAGRequest;
import com.bytedance.sdk.openadsdk.api.PangleAd;
import com.bytedance.sdk.openadsdk.api.init.PAGSdk;

import java.util.HashMap;
import java.util.Map;

public class PAGRewardedAd implements PangleAd, PAGClientBidding {
    private final String slotId;
    private PAGRewardedAdInteractionListener listener;

    PAGRewardedAd(String slotId) {
        this.slotId = slotId;
    }

    public static void loadAd(String slotId, PAGRewardedRequest request, PAGRewardedAdLoadListener listener) {
        // Loads at once from PAGSdk.isInitSuccess and PAGRequest.refusedSlots, with none of the
        // server request Pangle makes.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!PAGSdk.isInitSuccess()) listener.onError(10000, "not initialized");
            else if (PAGRequest.refusedSlots.contains(slotId)) listener.onError(20001, "no fill");
            else listener.onAdLoaded(new PAGRewardedAd(slotId));
        });
    }

    public void setAdInteractionListener(PAGRewardedAdInteractionListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(Color.rgb(0, 150, 136));
        screen.setOnClickListener(v -> listener.onAdClicked());
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            ((ViewGroup) screen.getParent()).removeView(screen);
            // Every close earns a fixed reward of 1 and onUserEarnedRewardFail is never called
            // here; Pangle grants the slot's configured reward only when the ad's reward condition
            // is met.
            listener.onUserEarnedReward(new PAGRewardItem(1, "reward"));
            listener.onAdDismissed();
        });
        screen.addView(close);
        activity.addContentView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        listener.onAdShowed();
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
