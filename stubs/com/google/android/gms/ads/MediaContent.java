// Stand-in for Google Mobile Ads' MediaContent (an ad service, not served here): a plain coloured image, no video.
package com.google.android.gms.ads;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

public final class MediaContent {
    private final Drawable mainImage = new ColorDrawable(Color.rgb(255, 152, 0));

    public float getAspectRatio() { return 16f / 9f; }

    /**
     * Fixed here; the SDK reports the loaded ad's own media.
     */
    public boolean hasVideoContent() { return false; }

    public Drawable getMainImage() { return mainImage; }
}
