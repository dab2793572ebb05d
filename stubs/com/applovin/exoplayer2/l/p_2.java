// Stand-in for AppLovin's repackaged ExoPlayer ListenerSet (com.applovin.exoplayer2.l.p) and its Event (p_2.a_2); compile-only: the members the merged lambdas implement.
package com.applovin.exoplayer2.l;
public class p_2 {
  public static void b(java.util.concurrent.CopyOnWriteArraySet<?> listeners, int eventFlag, a_2 event) {}
  public interface a_2 { void invoke(Object listener); }
  public interface b_2 { void invoke(Object listener, m_2 flags); }
}
