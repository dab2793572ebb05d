// Stand-in for AppLovin's repackaged ExoPlayer AnalyticsListener (com.applovin.exoplayer2.a.b) and its EventTime (b_2.a_2); compile-only: only cast to.
package com.applovin.exoplayer2.a;
public interface b_2 {
  class a_2 {}
}
