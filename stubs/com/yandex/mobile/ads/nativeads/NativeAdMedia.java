// Stand-in for Yandex Mobile Ads (an ad service): the media of a native ad.
package com.yandex.mobile.ads.nativeads;

public class NativeAdMedia {
    /**
     * This is always 16:9 here, not the served media's own ratio.
     */
    public float getAspectRatio() {
        return 16f / 9f;
    }
}
