// Stand-in for DT Exchange (an ad service): shows a loaded spot as a plain full-screen view with a close control; closing rewards.
package com.fyber.inneractive.sdk.external;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public class InneractiveFullscreenUnitController extends InneractiveUnitController {
    private InneractiveFullscreenAdEventsListenerWithImpressionData events;
    private InneractiveFullScreenAdRewardedListener rewarded;

    /**
     * Ignored here; the DT Exchange controller uses the attached content controller to play the
     * unit's video.
     */
    public void addContentController(InneractiveFullscreenVideoContentController content) {
    }

    public void setEventsListener(InneractiveFullscreenAdEventsListenerWithImpressionData listener) {
        events = listener;
    }

    public void setRewardedListener(InneractiveFullScreenAdRewardedListener listener) {
        rewarded = listener;
    }

    public void show(Activity activity) {
        FrameLayout screen = new FrameLayout(activity);
        screen.setBackgroundColor(Color.rgb(156, 39, 176));
        screen.setContentDescription("Ad");
        screen.setOnClickListener(v -> events.onAdClicked(spot));
        Button close = new Button(activity);
        close.setText("X");
        close.setContentDescription("Close");
        close.setOnClickListener(v -> {
            ((ViewGroup) screen.getParent()).removeView(screen);
            // Rewards on every close here; the SDK rewards only once the user has earned it.
            if (rewarded != null) rewarded.onAdRewarded(spot);
            events.onAdDismissed(spot);
        });
        screen.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        activity.addContentView(screen, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        events.onAdImpression(spot);
        events.onAdImpression(spot, new ImpressionData("dtexchange-creative"));
    }
}
