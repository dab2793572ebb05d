// Stand-in for Yandex Mobile Ads' NativeAdException: the checked exception a native ad's binding throws.
package com.yandex.mobile.ads.nativeads;

public class NativeAdException extends Exception {
    public NativeAdException(String message) {
        super(message);
    }
}
