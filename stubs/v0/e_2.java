// Stand-in for an R8 merged-lambda Bundleable.Creator class (ExoPlayer; its d8.a_2.n AdPlaybackState creator is cast to it); compile-only.
package v0;
import android.os.Bundle;
public class e_2 {
    public b7.h_2 fromBundle_2(Bundle bundle) { return null; }
}
