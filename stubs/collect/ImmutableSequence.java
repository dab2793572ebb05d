// Stand-in for Guava's ImmutableList (readable name used in the tree); compile-only.
package collect;
public abstract class ImmutableSequence {
}
