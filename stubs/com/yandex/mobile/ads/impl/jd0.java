// Stand-in for Yandex Mobile Ads' bundled ExoPlayer ListenerSet (com.yandex.mobile.ads.impl.jd0) and its Event (jd0.a_2); compile-only: the method the merged lambdas implement.
package com.yandex.mobile.ads.impl;
public class jd0 {
  public static void b(java.util.concurrent.CopyOnWriteArraySet<?> listeners, int eventFlag, a_2 event) {}
  public interface a_2 { void invoke(Object listener); }
}
