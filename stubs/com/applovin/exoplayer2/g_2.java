// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.g (Bundleable); compile-only: the nested Creator the merged lambdas implement.
package com.applovin.exoplayer2;
import android.os.Bundle;
public interface g_2 {
    interface a_2 {
        g_2 fromBundle(Bundle bundle);
    }
}
