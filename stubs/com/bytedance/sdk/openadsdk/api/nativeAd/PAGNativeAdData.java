// Stand-in for Pangle (an ad service): the texts and views of a native ad; its media is a plain coloured area.
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

public class PAGNativeAdData {
    public enum PAGNativeMediaType { PAGNativeMediaTypeImage, PAGNativeMediaTypeVideo }

    private final Context context;
    private final String slotId;

    PAGNativeAdData(Context context, String slotId) {
        this.context = context;
        this.slotId = slotId;
    }

    /**
     * Fixed texts and a null icon here, where Pangle returns the loaded ad's own content.
     */
    public String getTitle() { return "Pangle ad"; }
    public String getDescription() { return "An ad served for " + slotId; }
    public String getButtonText() { return "Open"; }
    public PAGImageItem getIcon() { return null; }
    public PAGNativeMediaType getMediaType() { return PAGNativeMediaType.PAGNativeMediaTypeImage; }

    public View getMediaView() {
        View media = new View(context);
        media.setBackgroundColor(Color.rgb(0, 150, 136));
        return media;
    }

    public View getAdLogoView() {
        TextView logo = new TextView(context);
        logo.setText("AD");
        return logo;
    }
}
