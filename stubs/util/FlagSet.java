// Stand-in for ExoPlayer's FlagSet (readable name used in the tree); compile-only: the constructor the merged lambdas call.
package util;
import android.util.SparseBooleanArray;
public final class FlagSet {
    public FlagSet(SparseBooleanArray flags, Object unused) {}
}
