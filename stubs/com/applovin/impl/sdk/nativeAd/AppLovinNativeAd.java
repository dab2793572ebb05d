// Stand-in for the AppLovin SDK's AppLovinNativeAd; compile-only: a type only.
package com.applovin.impl.sdk.nativeAd;

public class AppLovinNativeAd {
}
