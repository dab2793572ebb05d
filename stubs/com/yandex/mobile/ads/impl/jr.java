// Stand-in for Yandex Mobile Ads' bundled ExoPlayer AnalyticsCollector (com.yandex.mobile.ads.impl.jr); compile-only: the static event lambdas the merged listeners call.
package com.yandex.mobile.ads.impl;
public class jr {
  public static void o(u9_2.a_2 t, m00 info, br data, u9_2 l) {}
  public static void p(u9_2.a_2 t, int i, u9_2 l) {}
  public static void v(u9_2.a_2 t, int i, long a, long b, u9_2 l) {}
  public static void t(u9_2.a_2 t, boolean f, u9_2 l) {}
  public static void e0(u9_2.a_2 t, fz0 x, u9_2 l) {}
  public static void r(u9_2.a_2 t, String s, u9_2 l) {}
  public static void q(u9_2.a_2 t, Exception e, u9_2 l) {}
  public static void n(u9_2.a_2 t, kj1 x, u9_2 l) {}
  public static void F(u9_2.a_2 t, iz0 x, u9_2 l) {}
  public static void m(u9_2.a_2 t, int reason, mz0.c_2 o, mz0.c_2 n, u9_2 l) {}
}
