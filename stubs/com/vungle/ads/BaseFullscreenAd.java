// Stand-in for Vungle (an ad service): a full-screen ad (minified as util.dispatch.v_2); play shows a coloured view (a click on it is a click) over the activity, with a close button.
package util.dispatch;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

public abstract class v_2 extends r_2 {
    protected c0_2 listener;

    protected v_2(Context context, String placementId) {
        super(context, placementId);
    }

    @Override
    protected void loaded(dispatch.AdError error) {
        if (error != null) listener.onAdFailedToLoad(this, error);
        else listener.onAdLoaded(this);
    }

    public void play(Activity activity) {
        c0_2 shown = listener;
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
        activity.addContentView(screen, new ViewGroup.LayoutParams(-1, -1));
        shown.onAdStart(this);
        shown.onAdImpression(this);
    }

    /** The close button ends the ad. */
    protected void closed(c0_2 shown) {
        shown.onAdEnd(this);
    }
}
