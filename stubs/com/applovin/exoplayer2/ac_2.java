// Stand-in for AppLovin's repackaged ExoPlayer core class com.applovin.exoplayer2.ac passed to an analytics event; compile-only: the members the merged lambdas use.
package com.applovin.exoplayer2;
public class ac_2 {
  public static g_2 a(android.os.Bundle bundle) { return null; }
}
