/*
 * Lists the assets a network supplies for a native ad, which NativeAdView reads to fill its views;
 * a null starRating leaves the rating view untouched.
 */
package com.velvovik.sdk.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;

/** The assets of a native ad. */
public abstract class NativeAd {
    public abstract String adLabel();

    public abstract String advertiserName();

    public abstract String bodyText();

    public abstract String callToActionText();

    public abstract String headline();

    public abstract Drawable iconImage();

    public abstract Uri iconImageUri();

    public abstract String priceText();

    public abstract String warningLabel();

    /**
     * Boxed, so that null can mean the ad has no rating.
     */
    public abstract Double starRating();

    public abstract String domainName();

    public abstract void destroy();
}
