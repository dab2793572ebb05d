// Stand-in for Mintegral (an ad service): a native ad's media, a coloured area.
package com.mbridge.msdk.nativex.view;

import android.content.Context;
import android.graphics.Color;
import android.widget.FrameLayout;

import com.mbridge.msdk.out.Campaign;
import com.mbridge.msdk.out.OnMBMediaViewListener;

public class MBMediaView extends FrameLayout {
    public MBMediaView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(76, 175, 80));
    }

    public void setVideoSoundOnOff(boolean on) {
    }

    /**
     * Campaign ignored here; the view stays a plain green area.
     */
    public void setNativeAd(Campaign campaign) {
    }

    public void setOnMediaViewListener(OnMBMediaViewListener listener) {
    }

    public void destory() {
    }
}
