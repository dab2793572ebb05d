// Stand-in for ExoPlayer's Timeline (minified as b7.s1_2); compile-only: Period, Window and RemotableTimeline members the merged lambdas use.
package b7;
import android.os.IBinder;
public abstract class s1_2 implements h_2 {
    public static String c, d, e;
    public static ha.t_2 a(h_2.a_2 creator, IBinder binder) { return null; }
    public static final class b_2 implements h_2 {
        public static String i, j, k, l, m;
        public static h_2.a_2 n;
        public b_2 j(Object id, Object uid, int windowIndex, long durationUs, long positionInWindowUs, d8.a_2 adPlaybackState, boolean isPlaceholder) { return this; }
    }
    public static final class c_2 extends s1_2 {
        public c_2(ha.t_2 windows, ha.t_2 periods, int[] shuffledWindowIndices) {}
    }
    public static final class d_2 implements h_2 {
        public static h_2.a_2 I;
    }
}
