// Stand-in for the AppLovin SDK (an ad service): makes interstitial dialogs; an ad shows as a plain full-screen view with a close control.
package com.applovin.adview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinInterstitialAd {
    public static AppLovinInterstitialAdDialog create(AppLovinSdk sdk, Context context) {
        return new AppLovinInterstitialAdDialog() {
            private AppLovinAdClickListener clickListener;
            private AppLovinAdDisplayListener displayListener;

            public void setAdClickListener(AppLovinAdClickListener listener) {
                clickListener = listener;
            }

            public void setAdDisplayListener(AppLovinAdDisplayListener listener) {
                displayListener = listener;
            }

            public void showAndRender(AppLovinAd ad) {
                present((Activity) context, ad, clickListener, displayListener, null);
            }
        };
    }

    /** Covers the activity with the ad; the close control runs beforeHide, then reports the ad hidden. */
    static void present(Activity activity, AppLovinAd ad, AppLovinAdClickListener clicks,
                        AppLovinAdDisplayListener display, Runnable beforeHide) {
        FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(Color.rgb(33, 150, 243));
        screen.setContentDescription("Ad");
        // A click only reaches the click listener here, whereas the SDK also opens the ad's
        // destination.
        screen.setOnClickListener(v -> clicks.adClicked(ad));
        Button close = new Button(activity);
        close.setText("X");
        close.setContentDescription("Close");
        close.setOnClickListener(v -> {
            ((ViewGroup) screen.getParent()).removeView(screen);
            if (beforeHide != null) beforeHide.run();
            display.adHidden(ad);
        });
        screen.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        activity.addContentView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        display.adDisplayed(ad);
    }
}
