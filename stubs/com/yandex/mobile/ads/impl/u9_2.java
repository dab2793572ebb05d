// Stand-in for Yandex Mobile Ads' bundled ExoPlayer AnalyticsListener (com.yandex.mobile.ads.impl.u9) and its EventTime (u9_2.a_2); compile-only: only cast to.
package com.yandex.mobile.ads.impl;
public interface u9_2 {
  class a_2 {}
}
