// Stand-in for ExoPlayer's TrackSelectionParameters (minified as z8.l_2); compile-only: DEFAULT, its Builder and constructor.
package z8;
import android.os.Bundle;
public class l_2 implements b7.h_2 {
    public static l_2 B;
    public l_2(a_2 builder) {}
    public static class a_2 {
        public a_2(Bundle bundle) {}
    }
}
