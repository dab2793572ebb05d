// Stand-in for ExoPlayer's DefaultTrackSelector (minified as z8.e_2); compile-only: Parameters and its Builder as the merged lambdas use them.
package z8;
import android.os.Bundle;
public class e_2 {
    public static final class d_2 implements b7.h_2 {
        public static d_2 r0;
        public static final class a_2 {
            public a_2(Bundle bundle, Object unused) {}
            public d_2 e() { return null; }
        }
    }
}
