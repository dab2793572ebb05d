// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.b.d (inferred AudioAttributes); compile-only: the static Bundleable factory the merged lambdas call.
package com.applovin.exoplayer2.b;
import android.os.Bundle;
public final class d_2 {
    public static com.applovin.exoplayer2.g_2 a(Bundle bundle) { return null; }
}
