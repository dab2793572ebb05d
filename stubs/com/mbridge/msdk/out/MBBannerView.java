// Stand-in for Mintegral (an ad service): a banner view; loading a bid token makes it a visible coloured area (no fill for a unit in BidManager.refusedUnits), reporting the impression when attached to a window; a click on it is a click.
package com.mbridge.msdk.out;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.mbridge.msdk.mbbid.out.BidManager;

public class MBBannerView extends FrameLayout {
    private MBridgeIds ids;
    private BannerAdListener listener;

    public MBBannerView(Context context) {
        super(context);
        setOnClickListener(v -> listener.onClick(ids));
        addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                if (listener != null && getVisibility() == VISIBLE) listener.onLogImpression(ids);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    public void init(BannerSize size, String placementId, String unitId) {
        ids = new MBridgeIds(placementId, unitId);
    }

    /**
     * Ignored in this stub, so the banner never refreshes itself.
     */
    public void setRefreshTime(int seconds) {
    }

    public void setAllowShowCloseBtn(boolean allow) {
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void loadFromBid(String token) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener == null) return;
            if (token == null || token.isEmpty() || BidManager.refusedUnits.contains(ids.getUnitId())) {
                listener.onLoadFailed(ids, "EXCEPTION_RETURN_EMPTY");
                return;
            }
            setBackgroundColor(Color.rgb(76, 175, 80));
            setVisibility(VISIBLE);
            listener.onLoadSuccessed(ids);
        });
    }

    public String getCreativeIdWithUnitId() {
        return "mintegral-" + ids.getUnitId();
    }

    /**
     * Only drops the listener here; the view keeps its colour and stays attached.
     */
    public void release() {
        listener = null;
    }
}
