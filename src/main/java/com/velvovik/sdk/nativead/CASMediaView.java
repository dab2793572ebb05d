/*
 * Gives a native ad's media a FrameLayout slot; NativeAdView adds the network's media view into
 * it.
 */
package com.velvovik.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/** Holds the media of a native ad. */
public class CASMediaView extends FrameLayout {
    public CASMediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
