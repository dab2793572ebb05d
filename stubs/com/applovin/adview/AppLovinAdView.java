// Stand-in for the AppLovin SDK (an ad service): a banner view; a rendered ad is a plain coloured area that reports clicks.
package com.applovin.adview;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

public class AppLovinAdView extends FrameLayout {
    private AppLovinAdClickListener clickListener;

    public AppLovinAdView(AppLovinSdk sdk, AppLovinAdSize size, Context context) {
        super(context);
    }

    public void setAdClickListener(AppLovinAdClickListener listener) {
        clickListener = listener;
    }

    /**
     * Paints one colour and reports clicks, whereas the SDK draws the ad's creative.
     */
    public void renderAd(AppLovinAd ad) {
        setBackgroundColor(Color.rgb(33, 150, 243));
        setOnClickListener(v -> {
            if (clickListener != null) clickListener.adClicked(ad);
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        setOnClickListener(null);
    }
}
