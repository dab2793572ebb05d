// Stand-in for AppLovin's repackaged ExoPlayer class com.applovin.exoplayer2.ak; compile-only: the Bundle constructor the merged lambdas call.
package com.applovin.exoplayer2;
import android.os.Bundle;
public final class ak implements com.applovin.exoplayer2.g_2 {
    public ak(Bundle bundle) {}
}
