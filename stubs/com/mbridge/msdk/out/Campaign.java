// Stand-in for Mintegral (an ad service): one native ad's texts and images.
package com.mbridge.msdk.out;

import android.graphics.drawable.Drawable;

public class Campaign {
    private final String unitId;

    public Campaign(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Fixed texts and null images in this stub, whatever campaign was served.
     */
    public String getAppName() { return "Mintegral ad"; }
    public String getAppDesc() { return "An ad served for " + unitId; }
    public String getAdCall() { return "Install"; }
    public double getRating() { return 4.5; }
    public int getNumberRating() { return 1200; }
    public Drawable getIconDrawable() { return null; }
    public String getIconUrl() { return null; }
    public Drawable getBigDrawable() { return null; }
    public String getImageUrl() { return null; }
    public String getPackageName() { return null; }
}
