// Stand-in for the AppLovin SDK's MaxFullscreenAdImpl; compile-only: its minified static lambda body.
package com.applovin.impl.mediation.ads;

public class MaxFullscreenAdImpl {
    public static void k(MaxFullscreenAdImpl ad) {}
}
