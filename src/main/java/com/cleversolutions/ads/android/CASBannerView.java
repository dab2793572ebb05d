/*
 * A layout-ready banner view whose destroy releases the current ad content and empties the view.
 */
package com.cleversolutions.ads.android;

import android.content.Context;
import android.util.AttributeSet;

import com.velvovik.internal.content.BannerContent;
import com.velvovik.internal.impl.BannerAdView;

/** The banner view apps place in their layouts. */
public class CASBannerView extends BannerAdView {
    public CASBannerView(Context context) {
        // The shorter constructors delegate down: no attributes means null, and no style means 0.
        this(context, null);
    }

    public CASBannerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CASBannerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Releases the ad shown and leaves the view empty. */
    public void destroy() {
        // Reading and clearing the field before release means a second destroy finds null and
        // releases nothing.
        BannerContent content = currentAd;
        currentAd = null;
        if (content != null) content.release(this);
        removeAllViews();
    }
}
