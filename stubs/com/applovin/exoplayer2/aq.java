// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.aq; compile-only: the static Bundleable factory the merged lambdas call.
package com.applovin.exoplayer2;
import android.os.Bundle;
public final class aq {
    public static com.applovin.exoplayer2.g_2 a(Bundle bundle) { return null; }
}
