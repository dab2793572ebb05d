// Stand-in for Unity Ads (an ad service): a banner view that loads at once, a plain coloured area of its size reporting clicks and being shown, or no fill for a placement in UnityAds.refusedPlacements.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.UnityAdsLoadOptions;

public class BannerView extends FrameLayout {
    private final String placementId;
    private IListener listener;

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        this.placementId = placementId;
        float density = getResources().getDisplayMetrics().density;
        addView(new View(activity), new LayoutParams((int) (size.getWidth() * density), (int) (size.getHeight() * density)));
    }

    public IListener getListener() {
        return listener;
    }

    public void setListener(IListener listener) {
        this.listener = listener;
    }

    /**
     * Ignores the options and makes no request, where Unity Ads fetches an ad. The banner fills at
     * once on the main thread; only a placement in refusedPlacements gets no fill.
     */
    public void load(UnityAdsLoadOptions options) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (UnityAds.refusedPlacements.contains(placementId)) {
                listener.onBannerFailedToLoad(this, new BannerErrorInfo("No fill", BannerErrorCode.NO_FILL));
                return;
            }
            setBackgroundColor(Color.rgb(96, 125, 139));
            setOnClickListener(v -> listener.onBannerClick(this));
            listener.onBannerLoaded(this);
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (listener != null) listener.onBannerShown(this);
    }

    public void destroy() {
        listener = null;
    }

    public interface IListener {
        void onBannerLoaded(BannerView view);

        void onBannerShown(BannerView view);

        void onBannerClick(BannerView view);

        void onBannerFailedToLoad(BannerView view, BannerErrorInfo info);

        void onBannerLeftApplication(BannerView view);
    }
}
