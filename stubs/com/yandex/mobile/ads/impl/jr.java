// Stand-in for Yandex Mobile Ads' bundled ExoPlayer AnalyticsCollector (com.yandex.mobile.ads.impl.jr); compile-only: the static event lambdas the merged listeners call.
package com.yandex.mobile.ads.impl;
/**
 * Empty bodies never call the listener, unlike the library's lambdas, which pass it each event.
 */
public class jr {
  public static void o(u9_2.a_2 eventTime, m00 loadEventInfo, br mediaLoadData, u9_2 listener) {}
  public static void p(u9_2.a_2 eventTime, int i, u9_2 listener) {}
  public static void v(u9_2.a_2 eventTime, int i, long a, long b, u9_2 listener) {}
  public static void t(u9_2.a_2 eventTime, boolean f, u9_2 listener) {}
  public static void e0(u9_2.a_2 eventTime, fz0 trackGroups, u9_2 listener) {}
  public static void r(u9_2.a_2 eventTime, String decoderName, u9_2 listener) {}
  public static void q(u9_2.a_2 eventTime, Exception e, u9_2 listener) {}
  public static void n(u9_2.a_2 eventTime, kj1 videoSize, u9_2 listener) {}
  public static void F(u9_2.a_2 eventTime, iz0 x, u9_2 listener) {}
  public static void m(u9_2.a_2 eventTime, int reason, mz0.c_2 oldPosition, mz0.c_2 newPosition, u9_2 listener) {}
}
