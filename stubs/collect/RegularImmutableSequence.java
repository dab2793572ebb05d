// Stand-in for Guava's RegularImmutableList (readable name used in the tree); compile-only: EMPTY.
package collect;
public abstract class RegularImmutableSequence extends ImmutableSequence {
    public static ImmutableSequence EMPTY;
}
