// Stand-in for ExoPlayer's BundleableUtil (minified as d9.d_2); compile-only: fromBundleList as the merged lambdas call it.
package d9;
import java.util.List;
public final class d_2 {
    /**
     * This always returns null, where ExoPlayer builds a list of objects from the bundles.
     */
    public static ha.t_2 a(b7.h_2.a_2 creator, List bundleList) { return null; }
}
