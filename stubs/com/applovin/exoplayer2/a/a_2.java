// Stand-in for AppLovin's repackaged ExoPlayer AnalyticsCollector (com.applovin.exoplayer2.a.a); compile-only: the static event lambdas the merged listeners call.
package com.applovin.exoplayer2.a;
public class a_2 {
  public static void c0(b_2.a_2 t, b_2 l) {}
  public static void i0(b_2 l, com.applovin.exoplayer2.l.m_2 flags) {}
  public static void s(b_2.a_2 t, com.applovin.exoplayer2.h.j_2 info, com.applovin.exoplayer2.h.m_2 data, b_2 l) {}
  public static void p(b_2.a_2 t, Exception e, b_2 l) {}
  public static void j0(b_2.a_2 t, com.applovin.exoplayer2.c.e_2 c, b_2 l) {}
  public static void Y(b_2.a_2 t, int i, b_2 l) {}
  public static void T(b_2.a_2 t, int i, b_2 l) {}
  public static void b0(b_2.a_2 t, int i, long a, long b, b_2 l) {}
  public static void i(b_2.a_2 t, boolean f, b_2 l) {}
  public static void n(b_2.a_2 t, int i, b_2 l) {}
  public static void a0(b_2.a_2 t, int i, b_2 l) {}
  public static void r(b_2.a_2 t, b_2 l) {}
  public static void J(b_2.a_2 t, b_2 l) {}
  public static void x(b_2.a_2 t, int i, b_2 l) {}
  public static void V(b_2.a_2 t, int i, long a, b_2 l) {}
  public static void E(b_2.a_2 t, int i, long a, long b, b_2 l) {}
  public static void C(b_2.a_2 t, com.applovin.exoplayer2.h.j_2 info, com.applovin.exoplayer2.h.m_2 data, java.io.IOException e, boolean f, b_2 l) {}
  public static void c(b_2.a_2 t, String s, b_2 l) {}
  public static void d0(b_2.a_2 t, com.applovin.exoplayer2.g.a_2 m, b_2 l) {}
  public static void h0(b_2.a_2 t, com.applovin.exoplayer2.h.m_2 data, b_2 l) {}
  public static void L(b_2.a_2 t, Exception e, b_2 l) {}
  public static void W(b_2.a_2 t, com.applovin.exoplayer2.ac_2 v, b_2 l) {}
  public static void f0(b_2.a_2 t, int r, com.applovin.exoplayer2.an.e_2 o, com.applovin.exoplayer2.an.e_2 n, b_2 l) {}
}
