// Stand-in for Kotlin's collectionSizeOrDefault (readable name used in the tree).
package iteration;
import java.util.Collection;
public final class IterableSizes {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : defaultSize;
    }
}
