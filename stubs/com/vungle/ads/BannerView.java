// Stand-in for Vungle (an ad service): a banner's view (BannerView), a coloured area; a click on it is a click.
package com.vungle.ads;

import android.content.Context;
import android.graphics.Color;
import android.widget.RelativeLayout;

public class BannerView extends RelativeLayout {
    public BannerView(Context context, Runnable click) {
        super(context);
        setBackgroundColor(Color.rgb(244, 67, 54));
        setOnClickListener(v -> click.run());
    }
}
