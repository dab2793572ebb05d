// Stand-in for Yandex Mobile Ads (an ad service): the view that shows a native ad's media, a plain coloured area here.
package com.yandex.mobile.ads.nativeads;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    /**
     * Only a fixed colour is shown, where the SDK draws the ad's media.
     */
    public MediaView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(255, 87, 34));
    }
}
