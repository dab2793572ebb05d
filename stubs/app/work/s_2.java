// Stand-in for an R8 merged-lambda Bundleable.Creator class (ExoPlayer; its b7.p1_2.h StarRating creator is cast to it); compile-only.
package app.work;
import android.os.Bundle;
public class s_2 {
    public b7.h_2 fromBundle_2(Bundle bundle) { return null; }
}
