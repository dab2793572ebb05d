// Stand-in for Yandex Mobile Ads' bundled ExoPlayer DefaultTrackSelector (com.yandex.mobile.ads.impl.rs, inferred) with Parameters (c_2) and TrackInfo.Factory (g_2.a_2); compile-only: the members the merged lambdas use.
package com.yandex.mobile.ads.impl;
import java.util.List;
public class rs {
  public static class c_2 {}
  public static class g_2 {
    public interface a_2 { List a(int rendererIndex, ni1 group, int[] support); }
  }
  public static List h(c_2 parameters, int[] a, int rendererIndex, ni1 group, int[] support) { return null; }
  public static List j(c_2 parameters, String s, int rendererIndex, ni1 group, int[] support) { return null; }
}
