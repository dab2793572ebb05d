// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.h.a.a (inferred AdPlaybackState); compile-only: the static Bundleable factory the merged lambdas call.
package com.applovin.exoplayer2.h.a;
import android.os.Bundle;
public final class a_2 {
    public static com.applovin.exoplayer2.g_2 a(Bundle bundle) { return null; }
    public static final class a_3 {
        public static com.applovin.exoplayer2.g_2 a(Bundle bundle) { return null; }
    }
}
