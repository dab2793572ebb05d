// Stand-in for Mintegral (an ad service): a native ad's AdChoices mark.
package com.mbridge.msdk.widget;

import android.content.Context;
import android.widget.TextView;

import com.mbridge.msdk.out.Campaign;

public class MBAdChoice extends TextView {
    public MBAdChoice(Context context) {
        super(context);
        setText("AdChoices");
    }

    public void setCampaign(Campaign campaign) {
    }
}
