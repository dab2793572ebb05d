// Stand-in for datatransport's PriorityMapping (readable name used in the tree); compile-only: valueOf as the merged lambdas call it.
package priority;
public final class PriorityCodes {
    public static Object fromCode(int value) { return null; }
}
