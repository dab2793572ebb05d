// Stand-in for ExoPlayer's MediaMetadata (minified as b7.t0_2); compile-only: its bundle keys and Builder fields as the merged lambdas use them.
package b7;
import android.net.Uri;
import android.os.Bundle;
public final class t0_2 implements h_2 {
    public static String K, L, M, N, O, P, Q, R, S, T, U, V, W, X, Y, Z, a0, b0, c0, d0, e0, f0, g0, h0, i0, j0, k0, l0, m0, n0, o0, p0, q0;
    public static final class b_2 {
        public CharSequence a, b, c, d, e, f, g, x, y, z, C, D, E;
        public j1_2 h, i;
        public byte[] j;
        public Integer k, m, n, o, r, s, t, u, v, w, A, B, F;
        public Uri l;
        public Boolean p, q;
        public Bundle G;
        public t0_2 a() { return null; }
    }
}
