// Stand-in for IronSource (an ad service): the SDK's version.
package com.ironsource.mediationsdk.utils;

public class IronSourceUtils {
    public static String getSDKVersion() {
        return "7.9.0";
    }
}
