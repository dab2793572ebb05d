// Stand-in for Google ExoPlayer's DrmSessionEventListener (minified as drm.e_2); compile-only: the event call and
// the EventDispatcher's window index and media period id.
package com.google.android.exoplayer2.drm;

public interface e_2 {
    default void p(int windowIndex, Object mediaPeriodId) {}
    default void D(int windowIndex, Object mediaPeriodId) {}
    public static class a_2 {
        public int a;
        public Object b;
        public void a() {}
        public void b() {}
        public void c() {}
    }
}
