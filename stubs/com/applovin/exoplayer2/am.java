// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.am; compile-only: the static Bundleable factory the merged lambdas call.
package com.applovin.exoplayer2;
import android.os.Bundle;
public final class am {
    public static com.applovin.exoplayer2.g_2 a(Bundle bundle) { return null; }
}
