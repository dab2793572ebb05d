// Stand-in for the AppLovin SDK's MaxAdViewImpl; compile-only: its minified static lambda body.
package com.applovin.impl.mediation.ads;

public class MaxAdViewImpl {
    public static void i(MaxAdViewImpl adView) {}
}
