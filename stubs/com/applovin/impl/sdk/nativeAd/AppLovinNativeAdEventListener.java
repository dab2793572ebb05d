// Stand-in for the AppLovin SDK's AppLovinNativeAdEventListener; compile-only: a type only.
package com.applovin.impl.sdk.nativeAd;

public interface AppLovinNativeAdEventListener {
}
