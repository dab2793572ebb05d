// Stand-in for Guava's RegularImmutableList (minified as ha.m0_2); compile-only: EMPTY and its size field.
package ha;
public abstract class m0_2<E> extends t_2<E> {
    /**
     * This is null here, where Guava's EMPTY is an empty list.
     */
    public static t_2 f;
    public int e;
}
