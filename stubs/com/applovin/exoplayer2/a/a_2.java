// Stand-in for AppLovin's repackaged ExoPlayer AnalyticsCollector (com.applovin.exoplayer2.a.a); compile-only: the static event lambdas the merged listeners call.
package com.applovin.exoplayer2.a;
/**
 * Every body is empty in this stub, so no listener hears an event, whereas the collector's own
 * static lambda bodies hand the event time and arguments on to the listener's callbacks.
 */
public class a_2 {
  public static void c0(b_2.a_2 eventTime, b_2 listener) {}
  public static void i0(b_2 listener, com.applovin.exoplayer2.l.m_2 flags) {}
  public static void s(b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData, b_2 listener) {}
  public static void p(b_2.a_2 eventTime, Exception e, b_2 listener) {}
  public static void j0(b_2.a_2 eventTime, com.applovin.exoplayer2.c.e_2 c, b_2 listener) {}
  public static void Y(b_2.a_2 eventTime, int i, b_2 listener) {}
  public static void T(b_2.a_2 eventTime, int i, b_2 listener) {}
  public static void b0(b_2.a_2 eventTime, int i, long a, long b, b_2 listener) {}
  public static void i(b_2.a_2 eventTime, boolean f, b_2 listener) {}
  public static void n(b_2.a_2 eventTime, int i, b_2 listener) {}
  public static void a0(b_2.a_2 eventTime, int i, b_2 listener) {}
  public static void r(b_2.a_2 eventTime, b_2 listener) {}
  public static void J(b_2.a_2 eventTime, b_2 listener) {}
  public static void x(b_2.a_2 eventTime, int i, b_2 listener) {}
  public static void V(b_2.a_2 eventTime, int i, long timestamp, b_2 listener) {}
  public static void E(b_2.a_2 eventTime, int i, long a, long b, b_2 listener) {}
  public static void C(b_2.a_2 eventTime, com.applovin.exoplayer2.h.j_2 loadEventInfo, com.applovin.exoplayer2.h.m_2 mediaLoadData, java.io.IOException e, boolean f, b_2 listener) {}
  public static void c(b_2.a_2 eventTime, String s, b_2 listener) {}
  public static void d0(b_2.a_2 eventTime, com.applovin.exoplayer2.g.a_2 m, b_2 listener) {}
  public static void h0(b_2.a_2 eventTime, com.applovin.exoplayer2.h.m_2 data, b_2 listener) {}
  public static void L(b_2.a_2 eventTime, Exception e, b_2 listener) {}
  public static void W(b_2.a_2 eventTime, com.applovin.exoplayer2.ac_2 v, b_2 listener) {}
  public static void f0(b_2.a_2 eventTime, int reason, com.applovin.exoplayer2.an.e_2 oldPosition, com.applovin.exoplayer2.an.e_2 newPosition, b_2 listener) {}
}
