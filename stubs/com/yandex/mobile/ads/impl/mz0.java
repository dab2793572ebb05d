// Stand-in for Yandex Mobile Ads' bundled ExoPlayer Player (com.yandex.mobile.ads.impl.mz0, inferred) and its PositionInfo (mz0.c_2); compile-only: only cast to.
package com.yandex.mobile.ads.impl;
public interface mz0 {
  class c_2 {}
}
