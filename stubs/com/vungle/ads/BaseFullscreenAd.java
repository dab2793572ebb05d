// Stand-in for Vungle (an ad service): a full-screen ad; play shows a coloured view (a click on it is a click) over the activity, with a close button.
package com.vungle.ads;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public abstract class BaseFullscreenAd extends BaseAd {
    protected InterstitialAdListener listener;

    protected BaseFullscreenAd(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    protected void loaded(VungleError error) {
        if (error != null) listener.onAdFailedToLoad(this, error);
        else listener.onAdLoaded(this);
    }

    /**
     * Plays without checking that a load succeeded, whereas Vungle reports a play failure for an
     * ad not loaded.
     */
    public void play(Activity activity) {
        InterstitialAdListener shown = listener;
        FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(Color.rgb(244, 67, 54));
        screen.setOnClickListener(v -> shown.onAdClicked(this));
        Button close = new Button(activity);
        close.setText("Close");
        close.setOnClickListener(v -> {
            ((ViewGroup) screen.getParent()).removeView(screen);
            closed(shown);
        });
        screen.addView(close);
        activity.addContentView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        shown.onAdStart(this);
        shown.onAdImpression(this);
    }

    /** The close button ends the ad. */
    protected void closed(InterstitialAdListener shown) {
        shown.onAdEnd(this);
    }
}
