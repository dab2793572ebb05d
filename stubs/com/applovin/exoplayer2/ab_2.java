// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.ab (inferred MediaItem); compile-only: the static Bundleable factory the merged lambdas call.
package com.applovin.exoplayer2;
import android.os.Bundle;
public final class ab_2 {
    public static com.applovin.exoplayer2.g_2 a(Bundle bundle) { return null; }
    public static final class c_2 {
        public static com.applovin.exoplayer2.g_2 a(Bundle bundle) { return null; }
    }
    public static final class e_2 {
        public static com.applovin.exoplayer2.g_2 a(Bundle bundle) { return null; }
    }
}
