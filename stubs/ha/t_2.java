// Stand-in for Guava's ImmutableList (minified as ha.t_2); compile-only: its empty iterator static.
package ha;
public abstract class t_2<E> extends r_2<E> implements java.util.List<E> {
    public static a_2 c;
}
