// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.h.ad (inferred TrackGroupArray); compile-only: the static Bundleable factory the merged lambdas call.
package com.applovin.exoplayer2.h;
import android.os.Bundle;
public final class ad_2 {
    public static com.applovin.exoplayer2.g_2 a(Bundle bundle) { return null; }
}
