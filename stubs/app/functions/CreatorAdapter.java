// Stand-in for an R8 merged-lambda Bundleable.Creator class (ExoPlayer; its e9.b_2.k ColorInfo creator is cast to it); compile-only.
package app.functions;
import android.os.Bundle;
public class CreatorAdapter {
    public b7.h_2 fromBundle_2(Bundle bundle) { return null; }
}
