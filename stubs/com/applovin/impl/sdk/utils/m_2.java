// Stand-in for a minified AppLovin SDK utility class (com.applovin.impl.sdk.utils.m_2); compile-only: its static lambda bodies.
package com.applovin.impl.sdk.utils;

import com.applovin.impl.sdk.nativeAd.AppLovinNativeAd;
import com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;
import com.applovin.sdk.AppLovinAdRewardListener;

public class m_2 {
    public static void B(AppLovinAdDisplayListener listener, String text) {}
    public static void H(AppLovinNativeAdEventListener listener, AppLovinNativeAd ad) {}
    public static void s(AppLovinAdRewardListener listener, AppLovinAd ad, int code) {}
}
