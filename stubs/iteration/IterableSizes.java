// Stand-in for Kotlin's collectionSizeOrDefault (readable name used in the tree): hands on to the served kotlin.collections.CollectionsKt.
package iteration;
import kotlin.collections.CollectionsKt;
public final class IterableSizes {
    public static int sizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
