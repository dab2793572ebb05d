// Stand-in for Google Mobile Ads' full-screen ad screen (an ad service, not served here): a plain full-screen dialog with a close control.
package com.google.android.gms.ads.internal;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.ResponseInfo;

public abstract class FullScreenAd {
    /** The ad's value, reported in its paid event. */
    public AdValue value = new AdValue(AdValue.PrecisionType.ESTIMATED, "USD", 1000);
    private final ResponseInfo responseInfo;
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;

    protected FullScreenAd(String unitId) {
        responseInfo = new ResponseInfo(unitId);
    }

    public ResponseInfo getResponseInfo() { return responseInfo; }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) { this.callback = callback; }

    public void setOnPaidEventListener(OnPaidEventListener listener) { paidListener = listener; }

    /** Shows the ad; the close control (tag "close") runs beforeClose, then dismisses it. */
    protected void present(Activity activity, Runnable beforeClose) {
        // Shows the ad in a dialog over the caller's activity; the SDK opens its own ad activity
        // instead.
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(Color.rgb(63, 81, 181));
        screen.setOnClickListener(v -> { if (callback != null) callback.onAdClicked(); });
        TextView close = new TextView(activity);
        close.setText("X");
        close.setTextColor(Color.WHITE);
        close.setTag("close");
        close.setOnClickListener(v -> {
            beforeClose.run();
            dialog.dismiss();
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
        screen.addView(close, new FrameLayout.LayoutParams(96, 96, Gravity.TOP | Gravity.END));
        dialog.setContentView(screen);
        dialog.setCancelable(false);
        dialog.show();
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdImpression();
        }
        if (paidListener != null) paidListener.onPaidEvent(value);
    }
}
