// Stand-in for Google Mobile Ads' banner view (an ad service, not served here): loads at once a plain coloured strip of its size; once on screen it reports its paid event.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.FrameLayout;

public abstract class BaseAdView extends FrameLayout {
    /** The ad's value, reported in its paid event. */
    public AdValue value = new AdValue(AdValue.PrecisionType.ESTIMATED, "USD", 1000);
    private AdSize adSize = AdSize.BANNER;
    private String unitId;
    private AdListener listener;
    private OnPaidEventListener paidListener;
    private ResponseInfo responseInfo;

    protected BaseAdView(Context context) {
        super(context);
    }

    public void setAdSize(AdSize size) { adSize = size; }

    public void setAdUnitId(String unitId) { this.unitId = unitId; }

    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { paidListener = listener; }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    /**
     * The request is ignored here; the SDK sends the request's options with the ad request.
     */
    public void loadAd(AdRequest request) {
        AdRequest.answer(unitId, () -> unitId, unit -> {
            float density = getResources().getDisplayMetrics().density;
            View strip = new View(getContext());
            strip.setBackgroundColor(Color.rgb(76, 175, 80));
            strip.setOnClickListener(v -> listener.onAdClicked());
            removeAllViews();
            addView(strip, new LayoutParams((int) (adSize.getWidth() * density), (int) (adSize.getHeight() * density)));
            responseInfo = new ResponseInfo(unit);
            listener.onAdLoaded();
        }, error -> listener.onAdFailedToLoad(error));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (responseInfo != null && paidListener != null) post(() -> paidListener.onPaidEvent(value));
    }

    /**
     * Empty here, as is resume; in the SDK they pause and resume the view's extra processing.
     */
    public void pause() {}

    public void resume() {}

    public void destroy() {
        removeAllViews();
        responseInfo = null;
    }
}
