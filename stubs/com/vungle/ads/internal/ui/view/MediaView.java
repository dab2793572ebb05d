// Stand-in for Vungle (an ad service): a native ad's media view (MediaView), a coloured area.
package com.vungle.ads.internal.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(244, 67, 54));
    }
}
