// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.ax; compile-only: the static Bundleable factory the merged lambdas call.
package com.applovin.exoplayer2;
import android.os.Bundle;
public final class ax {
    public static com.applovin.exoplayer2.g_2 b(Bundle bundle) { return null; }
}
