// Stand-in for AppLovin's repackaged ExoPlayer Player (com.applovin.exoplayer2.an, inferred) and its PositionInfo (an.e_2); compile-only: the members the merged lambdas use.
package com.applovin.exoplayer2;
public interface an {
  class e_2 {
    public static g_2 a(android.os.Bundle bundle) { return null; }
  }
  class b_2 {
    public void cD() {}
  }
}
