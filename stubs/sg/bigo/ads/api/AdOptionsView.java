// Stand-in for Bigo Ads (an ad service): the ad-choices mark of a native ad.
package sg.bigo.ads.api;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class AdOptionsView extends FrameLayout {
    public AdOptionsView(Context context) {
        super(context);
        // Only a grey box here; Bigo Ads draws its ad-choices mark in this view.
        setBackgroundColor(Color.GRAY);
    }
}
