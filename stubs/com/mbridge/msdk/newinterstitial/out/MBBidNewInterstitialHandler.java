// Stand-in for Mintegral (an ad service): an interstitial loaded by bid token (no fill for a unit in BidManager.refusedUnits); shown as a full-screen coloured view (a click on it is a click) over the context's activity, or the activity last resumed, with a close button.
package com.mbridge.msdk.newinterstitial.out;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.mbridge.msdk.mbbid.out.BidManager;
import com.mbridge.msdk.out.MBridgeIds;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.RewardInfo;

public class MBBidNewInterstitialHandler {
    private final Context context;
    private final MBridgeIds ids;
    private NewInterstitialListener listener;
    private boolean ready;

    public MBBidNewInterstitialHandler(Context context, String placementId, String unitId) {
        this.context = context;
        ids = new MBridgeIds(placementId, unitId);
    }

    public void setInterstitialVideoListener(NewInterstitialListener listener) {
        this.listener = listener;
    }

    /**
     * Nothing is fetched from a server: any non-empty token fills unless the unit is refused, and
     * with no listener set the load is silently dropped.
     */
    public void loadFromBid(String token) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (token == null || token.isEmpty() || BidManager.refusedUnits.contains(ids.getUnitId())) {
                listener.onResourceLoadFail(ids, "EXCEPTION_RETURN_EMPTY");
                return;
            }
            ready = true;
            listener.onLoadCampaignSuccess(ids);
            listener.onResourceLoadSuccess(ids);
        });
    }

    public boolean isBidReady() {
        return ready;
    }

    public String getCreativeIdWithUnitId() {
        return "mintegral-" + ids.getUnitId();
    }

    /**
     * Adds a view over the activity instead of Mintegral's own ad screen; the video-complete,
     * end-card and reward callbacks never fire.
     */
    public void showFromBid() {
        Activity activity = context instanceof Activity ? (Activity) context : MBridgeSDKFactory.getMBridgeSDK().activity;
        NewInterstitialListener shown = listener;
        if (activity == null) {
            shown.onShowFail(ids, "no activity");
            return;
        }
        ready = false;
        FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(Color.rgb(76, 175, 80));
        screen.setOnClickListener(v -> shown.onAdClicked(ids));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            ((ViewGroup) screen.getParent()).removeView(screen);
            shown.onAdClose(ids, new RewardInfo(true));
        });
        screen.addView(close);
        activity.addContentView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown.onAdShow(ids);
    }
}
