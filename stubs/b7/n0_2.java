// Stand-in for ExoPlayer's Format (minified as b7.n0_2); compile-only: its bundle keys, defaults and Builder fields as the merged lambdas use them.
package b7;
import com.google.android.exoplayer2.drm.DrmInitData;
import com.google.android.exoplayer2.metadata.Metadata;
import java.util.List;
public final class n0_2 implements h_2 {
    public static n0_2 J;
    public static h_2.a_2 q0;
    public static String K, L, M, N, O, P, Q, R, S, T, U, V, X, Y, Z, a0, b0, c0, d0, e0, f0, g0, h0, i0, j0, k0, l0, m0, n0, o0, p0;
    public String b, c, d, j, l, m;
    public int e, f, g, h, n, r, s, u, x, z, A, B, C, D, E, F, G, H;
    public Metadata k;
    public long q;
    public float t, v;
    public static <T> T c(T value, T defaultValue) { return value != null ? value : defaultValue; }
    /**
     * Gives null in this stub, whereas ExoPlayer's Format builds a non-null bundle key from the
     * index.
     */
    public static String e(int initialisationDataIndex) { return null; }
    public static final class b_2 {
        public String a, b, c, h, j, k;
        public int d, e, f, g, l, p, q, s, v, x, y, z, A, B, C, D, E, F;
        public Metadata i;
        public List m;
        public DrmInitData n;
        public long o;
        public float r, t;
        public byte[] u;
        public e9.b_2 w;
        /**
         * Gives null in this stub, unlike ExoPlayer's Format.Builder build, which returns a new
         * Format.
         */
        public n0_2 a() { return null; }
    }
}
