// Stand-in for ExoPlayer's Bundleable (minified as b7.h_2); compile-only: the nested Creator the merged lambdas implement.
package b7;
import android.os.Bundle;
public interface h_2 {
    interface a_2 {
        h_2 fromBundle_2(Bundle bundle);
    }
}
