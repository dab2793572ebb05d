/*
 * Shows a native ad's rating, using the platform's small rating-bar style as its default style.
 */
package com.velvovik.sdk.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RatingBar;

/** Shows the star rating of a native ad. */
public class CASStarRatingView extends RatingBar {
    public CASStarRatingView(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.ratingBarStyleSmall);
    }
}
